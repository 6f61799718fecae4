// Stand-in for the Chartboost SDK's ad callback (an ad service, not served here).
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.ads.Ad;

public interface AdCallback {
    void onAdEvent(Ad ad, String message);
}

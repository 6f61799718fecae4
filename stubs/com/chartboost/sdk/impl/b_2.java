// Stand-in for a Chartboost SDK internal (an ad service, not served here): hands the ad and its
// message to the callback.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public final class b_2 {

    public static void a(AdCallback callback, Ad ad, String message) {
        callback.onAdEvent(ad, message);
    }
}

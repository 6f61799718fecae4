// Stand-in for the Chartboost SDK's start callback (an ad service, not served here).
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.StartError;

public interface StartCallback {
    void onStartCompleted(StartError startError);
}

// Stand-in for a Chartboost SDK internal (an ad service, not served here): hands the start error to
// the callback.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public final class d5_2 {

    public static void a(StartCallback callback, StartError error) {
        callback.onStartCompleted(error);
    }
}

// Stand-in for the Chartboost SDK's Interstitial ad (an ad service, not served here). Its callers show
// nothing of what a(boolean, Interstitial) does, and no callback is among its arguments, so its body is empty.
package com.chartboost.sdk.ads;

public class Interstitial {

    public static void a(boolean flag, Interstitial ad) {
    }
}

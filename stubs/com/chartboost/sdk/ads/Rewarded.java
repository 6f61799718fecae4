// Stand-in for the Chartboost SDK's Rewarded ad (an ad service, not served here). Its callers show
// nothing of what a(boolean, Rewarded) does, and no callback is among its arguments, so its body is empty.
package com.chartboost.sdk.ads;

public class Rewarded {

    public static void a(boolean flag, Rewarded ad) {
    }
}

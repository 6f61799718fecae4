// Stand-in for the Chartboost SDK's Banner ad (an ad service, not served here). Its callers show
// nothing of what a(boolean, Banner) does, and no callback is among its arguments, so its body is empty.
package com.chartboost.sdk.ads;

public class Banner {

    public static void a(boolean flag, Banner ad) {
    }
}

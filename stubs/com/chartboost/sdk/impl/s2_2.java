// Stand-in for a Chartboost SDK internal (an ad service, not served here). Its callers show nothing
// of what a(s2_2, r5_2, s5_2) does, and no callback is among its arguments, so its body is empty.
package com.chartboost.sdk.impl;

public class s2_2 {

    public static void a(s2_2 target, r5_2 first, s5_2 second) {
    }
}

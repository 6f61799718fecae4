// Stand-in for an ironSource SDK internal (an ad service, not served here). Its callers show
// nothing of what d(b_2, String) does, and no callback is among its arguments, so its body is empty.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {

    public static void d(b_2 target, String argument) {
    }
}

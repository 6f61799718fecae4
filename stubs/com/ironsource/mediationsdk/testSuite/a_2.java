// Stand-in for an ironSource SDK internal (an ad service, not served here). Its callers show
// nothing of what c(a_2, TestSuiteActivity) does, and no callback is among its arguments, so its
// body is empty.
package com.ironsource.mediationsdk.testSuite;

public class a_2 {

    public static void c(a_2 target, TestSuiteActivity activity) {
    }
}

// Stand-in for an ironSource SDK internal (an ad service, not served here): a setting resolved is
// the value given.
package com.ironsource.mediationsdk;

public final class a0_2 {

    public static String a(String name, String value) {
        return value;
    }
}

// Stand-in for the media player's utilities inside the AppLovin SDK (not served here).
package com.applovin.exoplayer2.l;

public final class ai {

    /** Returns its argument, taken as not null. */
    public static <T> T a(T value) {
        return value;
    }
}

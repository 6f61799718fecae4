// Stand-in for the media player's assertions inside the AppLovin SDK (not served here).
package com.applovin.exoplayer2.l;

public final class a_2 {

    /** Throws NullPointerException for null, else returns its argument. */
    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}

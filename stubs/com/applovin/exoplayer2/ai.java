// Stand-in for the media player's parser exception inside the AppLovin SDK (not served here).
package com.applovin.exoplayer2;

import java.io.IOException;

public class ai extends IOException {

    /** Whether the input was malformed, rather than using a feature that is not supported. */
    public final boolean malformed;

    private ai(String message, Throwable cause, boolean malformed) {
        super(message, cause);
        this.malformed = malformed;
    }

    public static ai a(String message) {
        return new ai(message, null, false);
    }

    public static ai b(String message, Throwable cause) {
        return new ai(message, cause, true);
    }
}

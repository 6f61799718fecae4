// Stand-in for the media player's decoder counters inside the AppLovin SDK (not served here).
package com.applovin.exoplayer2.c;

public class e_2 {

    /**
     * Brings the counters written on another thread up to date for the thread that reads them.
     */
    public void a() {
        synchronized (this) {
        }
    }
}

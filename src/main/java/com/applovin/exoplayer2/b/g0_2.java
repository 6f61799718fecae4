/*
 * Defers a call that takes one boolean and one target object. Tag 0 goes through g_2.a_2.a to the
 * listener's a_, and tags 1 to 3 hand the flag to the static a of the banner, interstitial or
 * rewarded class.
 */
package com.applovin.exoplayer2.b;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.ads.Rewarded;

public final class g0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final boolean e;

    public g0_2(g_2.a_2 target, boolean flag) {
        this.c = 0;
        this.d = target;
        this.e = flag;
    }

    /**
     * Unlike tag 0, these three constructors take the flag first, which matches the argument order
     * of the static calls in run.
     */
    public g0_2(boolean flag, Banner target) {
        this.c = 1;
        this.e = flag;
        this.d = target;
    }

    public g0_2(boolean flag, Interstitial target) {
        this.c = 2;
        this.e = flag;
        this.d = target;
    }

    public g0_2(boolean flag, Rewarded target) {
        this.c = 3;
        this.e = flag;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2 eventDispatcher = (g_2.a_2) this.d;
                g_2.a_2.a(eventDispatcher, this.e);
                return;
            case 1:
                Banner.a(this.e, (Banner) this.d);
                return;
            case 2:
                Interstitial.a(this.e, (Interstitial) this.d);
                return;
            default:
                Rewarded.a(this.e, (Rewarded) this.d);
                return;
        }
    }
}

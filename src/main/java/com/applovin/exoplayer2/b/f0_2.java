/*
 * Defers a decoder-initialized report that carries a name and two longs. Tag 0 sends it through
 * the audio dispatcher's static e to the listener's three-argument b, and the other tag, set only
 * by the second constructor, sends it through the video dispatcher's static b.
 */
package com.applovin.exoplayer2.b;

public final class f0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final String e;
    public final long f;
    public final long g;

    public f0_2(g_2.a_2 target, String decoderName, long initializationDurationMs, long decoderInitializedTimestamp) {
        this.c = 0;
        this.d = target;
        this.e = decoderName;
        // The two longs keep their constructor order all the way to the dispatcher call in run.
        this.f = initializationDurationMs;
        this.g = decoderInitializedTimestamp;
    }

    public f0_2(com.applovin.exoplayer2.m.n_2.a_2 target, String decoderName, long initializationDurationMs, long decoderInitializedTimestamp) {
        this.c = 1;
        this.d = target;
        this.e = decoderName;
        this.f = initializationDurationMs;
        this.g = decoderInitializedTimestamp;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2 eventDispatcher = (g_2.a_2) this.d;
                g_2.a_2.e(eventDispatcher, this.e, this.f, this.g);
                return;
            default:
                com.applovin.exoplayer2.m.n_2.a_2 videoDispatcher = (com.applovin.exoplayer2.m.n_2.a_2) this.d;
                com.applovin.exoplayer2.m.n_2.a_2.b(videoDispatcher, this.e, this.f, this.g);
                return;
        }
    }
}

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

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2 eventDispatcher = (g_2.a_2) this.d;
                String str = this.e;
                long initializationDurationMs = this.f;
                long decoderInitializedTimestamp = this.g;
                g_2.a_2.e(eventDispatcher, str, initializationDurationMs, decoderInitializedTimestamp);
                return;
            default:
                com.applovin.exoplayer2.m.n_2.a_2 videoDispatcher = (com.applovin.exoplayer2.m.n_2.a_2) this.d;
                String str2 = this.e;
                long initializationDurationMs2 = this.f;
                long decoderInitializedTimestamp2 = this.g;
                com.applovin.exoplayer2.m.n_2.a_2.b(videoDispatcher, str2, initializationDurationMs2, decoderInitializedTimestamp2);
                return;
        }
    }
}

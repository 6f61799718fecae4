/*
 * A Runnable that keeps a kind, a g_2.a_2 target and an e_2 argument; run passes target and
 * argument to a static method of g_2.a_2, h when the kind is 0 and b for every other kind.
 */
package com.applovin.exoplayer2.b;

public final class b0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public b0_2(g_2.a_2 target, com.applovin.exoplayer2.c.e_2 argument, int kind) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.h((g_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e);
                return;
            default:
                g_2.a_2.b((g_2.a_2) this.d, (com.applovin.exoplayer2.c.e_2) this.e);
                return;
        }
    }
}

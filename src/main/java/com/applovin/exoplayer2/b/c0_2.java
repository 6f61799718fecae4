/*
 * A Runnable that keeps a kind, a g_2.a_2 target and an Exception; run passes both to a static
 * method of g_2.a_2, d when the kind is 0 and j for every other kind.
 */
package com.applovin.exoplayer2.b;

public final class c0_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public c0_2(g_2.a_2 target, Exception argument, int kind) {
        this.c = kind;
        this.d = target;
        this.e = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.d((g_2.a_2) this.d, (Exception) this.e);
                return;
            default:
                g_2.a_2.j((g_2.a_2) this.d, (Exception) this.e);
                return;
        }
    }
}

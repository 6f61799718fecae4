/*
 * Declares callbacks for decoder, format, position, buffer and error events, plus a nested
 * dispatcher that delivers them through a given Handler. Each public dispatcher method posts a
 * small Runnable; that Runnable calls a static bridge here, which calls a private method that
 * makes the listener call through ai.a. With no listener the dispatcher has no handler, so every
 * posting method does nothing.
 */
package com.applovin.exoplayer2.b;

import android.os.Handler;

import com.applovin.exoplayer2.l.ai;

public interface g_2 {

    public final class a_2 {

        /**
         * This is null exactly when the listener is null, and each public method checks it before
         * posting.
         */
        private final Handler handler;

        private final g_2 listener;

        /**
         * Posts an f0_2 with tag 0, which later reaches the private three-argument b through the
         * static e.
         */
        public void a(String decoderName, long initializationDurationMs, long decoderInitializedTimestamp) {
            if (handler != null) {
                handler.post(new f0_2(this, decoderName, initializationDurationMs, decoderInitializedTimestamp));
            }
        }

        private void b(long position) {
            ai.a(this.listener).a(position);
        }

        /**
         * counters.a() is called right before the listener's d receives the counters.
         */
        private void c(com.applovin.exoplayer2.c.e_2 counters) {
            counters.a();
            ai.a(this.listener).d(counters);
        }

        private void b(String decoderName) {
            ai.a(this.listener).b(decoderName);
        }

        private void d(com.applovin.exoplayer2.c.e_2 counters) {
            ai.a(this.listener).c(counters);
        }

        private void b(boolean enabled) {
            ai.a(this.listener).a_(enabled);
        }

        private void b(int bufferSize, long bufferDurationMs, long elapsedMs) {
            ai.a(this.listener).a(bufferSize, bufferDurationMs, elapsedMs);
        }

        private void d(Exception exception) {
            ai.a(this.listener).b(exception);
        }

        private void b(String decoderName, long initializationDurationMs, long decoderInitializedTimestamp) {
            ai.a(this.listener).b(decoderName, initializationDurationMs, decoderInitializedTimestamp);
        }

        /**
         * Both the deprecated a(format) and the two-argument b receive each format, in that order.
         */
        private void b(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            ai.a(this.listener).a(format);
            ai.a(this.listener).b(format, evaluation);
        }

        /**
         * The posted g0_2 uses tag 0 and reaches the listener's a_ through the static a.
         */
        public void a(boolean enabled) {
            if (handler != null) {
                handler.post(new g0_2(this, enabled));
            }
        }

        private void c(Exception exception) {
            ai.a(this.listener).c(exception);
        }

        public void b(Exception exception) {
            if (handler != null) {
                handler.post(new c0_2(this, exception, 1));
            }
        }

        public void a(long position) {
            if (handler != null) {
                // The lambda captures position and calls the private b when the handler runs it.
                handler.post(() -> b(position));
            }
        }

        public void a(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            if (handler != null) {
                // The posted e0_2 with tag 0 reaches the private two-argument b through the static
                // f.
                handler.post(new e0_2(this, format, evaluation));
            }
        }

        public void a(int bufferSize, long bufferDurationMs, long elapsedMs) {
            if (handler != null) {
                handler.post(() -> b(bufferSize, bufferDurationMs, elapsedMs));
            }
        }

        public void a(com.applovin.exoplayer2.c.e_2 counters) {
            if (handler != null) {
                handler.post(new b0_2(this, counters, 1));
            }
        }

        public void a(String decoderName) {
            if (handler != null) {
                // The posted d0_2 with tag 0 reaches the listener's b(String) through the static
                // g.
                handler.post(new d0_2(this, decoderName));
            }
        }

        public void a(Exception exception) {
            if (handler != null) {
                handler.post(new c0_2(this, exception, 0));
            }
        }

        /**
         * counters.a() runs on the calling thread before the post, and it runs even when there is
         * no handler.
         */
        public void b(com.applovin.exoplayer2.c.e_2 counters) {
            counters.a();
            if (handler != null) {
                handler.post(new b0_2(this, counters, 0));
            }
        }

        public a_2(Handler handler, g_2 listener) {
            // The given handler is passed through com.applovin.exoplayer2.l.a_2.b only when a
            // listener exists.
            this.handler = listener != null ? com.applovin.exoplayer2.l.a_2.b(handler) : null;
            this.listener = listener;
        }

        /**
         * The static methods below let the Runnable classes reach the private per-event methods.
         */
        public static void a(a_2 dispatcher, boolean enabled) {
            dispatcher.b(enabled);
        }

        public static void b(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
            dispatcher.d(counters);
        }

        public static void d(a_2 dispatcher, Exception exception) {
            dispatcher.d(exception);
        }

        public static void e(a_2 dispatcher, String decoderName, long initializationDurationMs, long decoderInitializedTimestamp) {
            dispatcher.b(decoderName, initializationDurationMs, decoderInitializedTimestamp);
        }

        public static void f(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            dispatcher.b(format, evaluation);
        }

        public static void g(a_2 dispatcher, String decoderName) {
            dispatcher.b(decoderName);
        }

        public static void h(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 counters) {
            dispatcher.c(counters);
        }

        public static void j(a_2 dispatcher, Exception exception) {
            dispatcher.c(exception);
        }
    }

    void c(Exception exception);

    void b(String decoderName);

    void b(String decoderName, long initializationDurationMs, long decoderInitializedTimestamp);

    void d(com.applovin.exoplayer2.c.e_2 counters);

    void c(com.applovin.exoplayer2.c.e_2 counters);

    /**
     * The dispatcher still calls this, right before b(format, evaluation) receives the same
     * format.
     */
    @Deprecated
    void a(com.applovin.exoplayer2.v_2 format);

    void b(com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation);

    void a(long position);

    void b(Exception exception);

    void a(int bufferSize, long bufferDurationMs, long elapsedMs);

    void a_(boolean enabled);
}

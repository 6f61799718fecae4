// Stand-in for the media player's video renderer listener inside the AppLovin SDK (not served
// here): its dispatcher's statics hand each event to the listener.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public interface n_2 {

    final class a_2 {

        private final n_2 b;

        public a_2(n_2 listener) {
            this.b = listener;
        }

        public static void f(a_2 dispatcher, String decoderName) {
            dispatcher.b.b(decoderName);
        }

        public static void a(a_2 dispatcher, Exception exception) {
            dispatcher.b.c(exception);
        }

        public static void h(a_2 dispatcher, o_2 videoSize) {
            dispatcher.b.a(videoSize);
        }

        public static void b(a_2 dispatcher, String decoderName, long initializationDurationMs, long decoderInitializedTimestamp) {
            dispatcher.b.a(decoderName, initializationDurationMs, decoderInitializedTimestamp);
        }

        public static void c(a_2 dispatcher, v_2 format, h_2 evaluation) {
            dispatcher.b.a(format, evaluation);
        }
    }

    void b(String decoderName);

    void c(Exception exception);

    void a(o_2 videoSize);

    void a(String decoderName, long initializationDurationMs, long decoderInitializedTimestamp);

    void a(v_2 format, h_2 evaluation);
}

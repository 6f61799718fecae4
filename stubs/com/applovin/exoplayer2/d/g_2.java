// Stand-in for the media player's DRM session listener inside the AppLovin SDK (not served here):
// its dispatcher's static hands the error to the listener.
package com.applovin.exoplayer2.d;

public interface g_2 {

    final class a_2 {

        public static void a(a_2 dispatcher, g_2 listener, Exception exception) {
            listener.a(exception);
        }
    }

    void a(Exception exception);
}

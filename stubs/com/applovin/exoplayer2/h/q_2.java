// Stand-in for the media player's media source listener inside the AppLovin SDK (not served
// here): its dispatcher's static hands the load data to the listener.
package com.applovin.exoplayer2.h;

public interface q_2 {

    final class a_2 {

        public static void c(a_2 dispatcher, q_2 listener, m_2 data) {
            listener.a(data);
        }
    }

    void a(m_2 data);
}

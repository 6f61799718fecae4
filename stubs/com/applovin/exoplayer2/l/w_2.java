// Stand-in for a media player class inside the AppLovin SDK (not served here). Its callers show
// nothing of what a(w_2, b_2) does, and no callback is among its arguments, so its body is empty.
package com.applovin.exoplayer2.l;

public class w_2 {

    public static class b_2 {
    }

    public static void a(w_2 target, b_2 argument) {
    }
}

// Stand-in for a Firebase internal (served only as an AAR outside Maven Central): a thread's
// priority, and its StrictMode policy or null.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public class a_2 {

    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a_2(int priority, StrictMode.ThreadPolicy policy) {
        this.c = priority;
        this.d = policy;
    }
}

// Stand-in for a Firebase internal (served only as an AAR outside Maven Central): holds the
// completer type b_2.
package com.google.firebase.concurrent;

public class c_2 {

    public interface b_2 {
        void a(Object value);

        void b(Exception exception);
    }
}

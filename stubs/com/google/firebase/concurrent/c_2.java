// Stand-in for a Firebase internal (served only as an AAR outside Maven Central): the completer
// type b_2, and a completer, a, that keeps the first value or exception it is completed with.
package com.google.firebase.concurrent;

public class c_2 {

    public interface b_2 {
        void a(Object value);

        void b(Exception exception);
    }

    public static class a implements b_2 {

        public boolean complete;
        public Object value;
        public Exception exception;

        @Override
        public synchronized void a(Object result) {
            if (!complete) {
                complete = true;
                value = result;
            }
        }

        @Override
        public synchronized void b(Exception error) {
            if (!complete) {
                complete = true;
                exception = error;
            }
        }
    }
}

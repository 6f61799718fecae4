// Stand-in for Google Play services' task completion source (served only as an AAR outside Maven
// Central): the first completion, a result or an exception, stays.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    public boolean complete;
    public TResult result;
    public Exception exception;

    public synchronized void setResult(TResult value) {
        if (!complete) {
            complete = true;
            result = value;
        }
    }

    public synchronized void setException(Exception error) {
        if (!complete) {
            complete = true;
            exception = error;
        }
    }
}

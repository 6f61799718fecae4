package org.ralnevo.lib.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;

/**
 * Runs a call on the UI thread and returns its result. From another thread the caller waits until
 * the UI thread has run it, so it must not be called while the UI thread waits for that caller.
 */
public class UIWithResultDeadlock<T> {

    private final CallWithResult call;

    public UIWithResultDeadlock(CallWithResult call) {
        this.call = call;
    }

    /**
     * Returns null when the call throws or the wait is interrupted.
     */
    @SuppressWarnings("unchecked")
    public T getResult() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return (T) call.run();
        }
        FutureTask<Object> task = new FutureTask<>(call::run);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            return (T) task.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

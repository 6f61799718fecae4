package org.ralnevo.lib.core;

/**
 * A call whose result UIWithResultDeadlock brings back from the UI thread.
 */
public interface CallWithResult {
    Object run();
}

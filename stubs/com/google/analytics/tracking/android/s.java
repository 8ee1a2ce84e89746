/*
 * Stand-in for the analytics SDK's exception reporter (the SDK is served nowhere). It records an
 * uncaught exception as a crash hit and then hands it to the handler that was there before.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        tracker.send("crash " + ex.getClass().getName() + " in " + thread.getName());
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}

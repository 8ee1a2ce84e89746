/*
 * Stand-in for the analytics SDK's dispatcher (the SDK is served nowhere). Hits are recorded as
 * they are made, so the dispatch period is only kept.
 */
package com.google.analytics.tracking.android;

public final class v {
    private static final v instance = new v();
    private int dispatchPeriod;

    public static v a() {
        return instance;
    }

    public void a(int seconds) {
        dispatchPeriod = seconds;
    }
}

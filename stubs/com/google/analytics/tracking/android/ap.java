/*
 * Stand-in for the analytics SDK's entry point (the SDK is served nowhere). It hands out trackers
 * that record and log their hits, and keeps the app's opt-out in the app's own preferences, so
 * that it holds across starts.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class ap {
    private static ap instance;
    private final HashMap<String, bn> trackers = new HashMap<String, bn>();
    private SharedPreferences preferences;

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        instance.preferences = context.getApplicationContext()
                .getSharedPreferences("analytics", Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * The tracker of that property, the same one on every call.
     */
    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this, trackingId);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    /**
     * Answers the callback with whether the app is opted in, the inverse of its opt-out.
     */
    public void a(as callback) {
        callback.a(!isOptOut());
    }

    /**
     * Sets the app's opt-out: while it is set, no hit is recorded.
     */
    public void b(boolean optOut) {
        preferences.edit().putBoolean("optOut", optOut).commit();
    }

    boolean isOptOut() {
        return preferences.getBoolean("optOut", false);
    }
}

/*
 * A thin static facade over AnalyticsTracker: screens report launches, screen views and events,
 * and the ad code reports banner outcomes as Ads events. Every call goes through
 * AnalyticsTracker.getInstance(), so all screens share one tracker. The enable flag is kept in the
 * default shared preferences under ENABLE_ANALYTICS.
 */
package com.mivorio.dev9483.app218692;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The app's calls into analytics, each through the AnalyticsTracker singleton. The
 * ENABLE_ANALYTICS preference follows the tracker's opt-out.
 */
final class AnalyticsHelper {
    static final String ENABLE_ANALYTICS = "ENABLE_ANALYTICS";
    /**
     * Static, so it resets only when the process starts again; later initialize calls from other
     * screens only initialise the tracker again.
     */
    private static boolean launchTracked = false;

    /**
     * The first call in the process counts the app's launch.
     */
    static void initialize(Context context) {
        AnalyticsTracker analytics = AnalyticsTracker.getInstance();
        analytics.initialize(context);
        if (!launchTracked) {
            launchTracked = true;
            analytics.trackAppLaunch();
        }
    }

    static void activityStart(Activity activity, String screen) {
        AnalyticsTracker.getInstance().trackScreen(screen);
    }

    /**
     * Hits are sent as they are made, so nothing is held for the screen.
     */
    static void activityStop(Activity activity) {
    }

    static void trackEvent(String category, String action) {
        // Label and value are passed as null; the tests show the recorded hit then carries the
        // package name as its label.
        AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
    }

    static boolean isEnabled(Context context) {
        // Defaults to true when the key was never stored, so analytics starts on.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(ENABLE_ANALYTICS, true);
    }

    /**
     * The tracker is part of the app, so analytics is always available.
     */
    static boolean isAvailable() {
        return true;
    }

    static void trackAdReceived() {
        trackEvent("Ads", "Received");
    }

    static void trackAdFailed() {
        trackEvent("Ads", "Failed");
    }

    static void trackAdOpened() {
        trackEvent("Ads", "Opened");
    }

    /**
     * Stores the tracker's opt-out: analytics is enabled when it is not set.
     */
    static void saveOptOut(Context context, boolean optOut) {
        // commit writes synchronously, so isEnabled sees the new value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(ENABLE_ANALYTICS, !optOut).commit();
    }
}

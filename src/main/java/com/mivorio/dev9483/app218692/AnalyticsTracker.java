/*
 * Wraps the Google Analytics library in one shared instance reached through getInstance, which
 * AnalyticsHolder creates on first use. initialize must run before the tracking and setOptOut
 * calls do anything, because each checks tracker fields that only initialize sets; until then they
 * are silent no-ops. On its first successful run it also hooks the library's opt state into the
 * saved preference and installs an uncaught-exception handler.
 */
package com.mivorio.dev9483.app218692;

import android.content.Context;

/**
 * Receives tracking calls and feeds them to the Google Analytics tracker.
 */
public final class AnalyticsTracker {
    private static boolean analyticsEnabled = true;
    private Context appContext;
    
    private com.google.analytics.tracking.android.ap tracker;
    
    private com.google.analytics.tracking.android.bn defaultTracker;
    
    private AnalyticsTracker() {
        // prevent external instantiation
    }

    /**
     * Package-level entry point for AnalyticsHolder, which cannot call the private constructor.
     */
    AnalyticsTracker(byte b) {
        this();
    }

    public static AnalyticsTracker getInstance() {
        return AnalyticsHolder.instance;
    }
    /**
     * Initializes the underlying Google Analytics tracker.
     * @param context
     */
    public final void initialize(Context context) {
        // Read before appContext is set, so it is true only while no call has yet stored a
        // context, and the listener and handler below are installed once. A call with a null
        // context or with analytics off leaves it true for the next call.
        boolean started = (appContext == null);
        if( context != null ) {
            if( analyticsEnabled ) {
                appContext = context.getApplicationContext();
                tracker = com.google.analytics.tracking.android.ap.a(context);
                defaultTracker = tracker.a("UA-XXXXXXXX-X");
                defaultTracker.a(true);
                defaultTracker.b("3.0.11");
            }
        }
        if (started && defaultTracker != null) {
            setOptInListener(new AnalyticsOptOutListener(this));
            // Setup the reporter for uncaught exceptions
            com.google.analytics.tracking.android.v.a().a(300);
            // The current default handler is read before it is replaced, and it is passed to the
            // new one.
            Thread.UncaughtExceptionHandler handler = new com.google.analytics.tracking.android.s(defaultTracker,
                    com.google.analytics.tracking.android.v.a(),
                    Thread.getDefaultUncaughtExceptionHandler(), appContext);

            Thread.setDefaultUncaughtExceptionHandler(handler);

        }
    }

    public final void setOptInListener(OptInListener optInListener) {
        if( tracker != null ) {
            // The forwarder passes the library's boolean straight to optInListener; with
            // AnalyticsOptOutListener that becomes a saved opt-out of the opposite value.
            AnalyticsOptInForwarder listener = new AnalyticsOptInForwarder(this, optInListener);
            tracker.a(listener);
        }
    }
    /**
     * Tracks a screen view.
     * 
     * @param page
     */
    public final void trackScreen(String page) {
        if (analyticsEnabled) {
            if ((defaultTracker != null)) {
                defaultTracker.c(page);
            }
        }
    }
    /**
     * Tracks an event
     * 
     * @param category
     *            The category name
     * @param action
     *            The action name
     * @param label
     *            The action label
     * @param value
     *            The action value
     */
    public final void trackEvent(String category, String action, String label, Long value) {
        if (analyticsEnabled) {
            if (defaultTracker != null) {
                String name = label;
                // Only a null label becomes the package name. An empty label is kept, so
                // trackAppLaunch sends "" rather than the package name.
                if( label == null ) {
                    name = "com.mivorio.dev9483.app218692";
                }
                defaultTracker.a(category,
                        action,
                        name,
                        value);
            }
        }
    }

    public final void setOptOut(boolean optOut) {
        if( tracker != null ) {
            tracker.b(optOut);
        }
    }

    public final void trackAppLaunch() {
        trackEvent("", "", "", Long.valueOf(0));
    }

    public final void saveOptOutPreference(boolean optOut) {
        // appContext is null until initialize has stored one.
        AnalyticsHelper.saveOptOut(appContext, optOut);
    }
}

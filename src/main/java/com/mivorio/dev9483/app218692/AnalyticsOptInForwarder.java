package com.mivorio.dev9483.app218692;

/**
 * Opt-out callback implementation that forwards the state to the OptInListener.
 */
final class AnalyticsOptInForwarder implements com.google.analytics.tracking.android.as {
    final AnalyticsTracker analytics;
    final OptInListener listener;
    /**
     * Initializes a new instance of the AnalyticsOptInForwarder class.
     */
    AnalyticsOptInForwarder(AnalyticsTracker analytics, OptInListener listener) {
        this.analytics = analytics;
        this.listener = listener;
    }

    @Override
    public final void a(boolean optIn) {
        // listener is called without a null check, so the constructor must receive a non-null one.
        listener.onAnalyticsChanged(optIn);
    }

}

package com.mivorio.dev9483.app218692;

/**
 * Simple OptInListener that stores the opt-out state of the Analytics reporter.
 */
final class AnalyticsOptOutListener implements OptInListener {
    final AnalyticsTracker analytics;
    AnalyticsOptOutListener(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onAnalyticsChanged(boolean optIn) {
        // Goes through the singleton rather than the field, and stores the opt-out value, which is
        // the inverse of optIn.
        AnalyticsTracker.getInstance().saveOptOutPreference(!optIn);
    }

}

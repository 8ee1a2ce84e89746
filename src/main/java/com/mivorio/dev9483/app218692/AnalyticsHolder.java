package com.mivorio.dev9483.app218692;

/**
 * Lazy static instantiation holder that gives access to the singleton AnalyticsTracker.
 * This class is loaded on first use and this instantiation is guaranteed thread safe.
 */
final class AnalyticsHolder {
    /**
     * Uses the byte constructor, because the no-argument one is private to AnalyticsTracker.
     */
    public final static AnalyticsTracker instance = new AnalyticsTracker((byte) 0);
}

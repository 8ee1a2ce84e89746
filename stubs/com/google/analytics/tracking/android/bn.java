/*
 * Stand-in for the analytics SDK's tracker (the SDK is served nowhere). It records and logs the
 * screen, event and crash hits it is given, unless the app opted out.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class bn {
    /**
     * The recorded hits, oldest first.
     */
    public final List<String> hits = new ArrayList<String>();
    private final ap analytics;
    private final String trackingId;
    private boolean anonymizeIp;
    private String appVersion;

    bn(ap analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void a(boolean anonymize) {
        anonymizeIp = anonymize;
    }

    public void b(String version) {
        appVersion = version;
    }

    /**
     * A screen hit.
     */
    public void c(String screen) {
        send("screen " + screen);
    }

    /**
     * An event hit.
     */
    public void a(String category, String action, String label, Long value) {
        send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    synchronized void send(String hit) {
        if (analytics.isOptOut()) {
            return;
        }
        hits.add(hit);
        Log.i("Analytics", trackingId + " v" + appVersion + (anonymizeIp ? " anonymized " : " ") + hit);
    }
}

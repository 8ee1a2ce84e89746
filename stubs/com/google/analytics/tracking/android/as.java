/*
 * Stand-in for the analytics SDK's opt-out callback (the SDK is served nowhere): it is told the
 * app's opt-out.
 */
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optOut);
}

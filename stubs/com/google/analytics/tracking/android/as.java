/*
 * Stand-in for the analytics SDK's opt-out callback (the SDK is served nowhere): it is told
 * whether the app is opted in.
 */
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optIn);
}

/*
 * Callbacks for the end of an ad request: onAdLoaded on success, and onAdFailed with the view that
 * is to be replaced.
 */
package com.mivorio.dev9483.app218692;

import android.view.View;

/**
 * Told by AdViewListener how an ad view's request ended, so that a failed view can make way for
 * the next ad network.
 */
public interface AdFallbackCallback {
    void onAdLoaded();

    void onAdFailed(View failedView);
}

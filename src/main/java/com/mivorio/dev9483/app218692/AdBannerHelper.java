/*
 * Picks an ad network through AdManager and lets the banner place itself in the given layout. The
 * layout is remembered only when a banner was actually shown, so the screen's pause, resume and
 * destroy calls can reach the AdView inside it. Each life-cycle call does nothing once the
 * container has been collected or no longer holds an adView.
 */
package com.mivorio.dev9483.app218692;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.lang.ref.WeakReference;

/**
 * Shows the banner of the chosen ad network on a screen and passes the screen's life cycle to
 * the ad view it shows.
 */
final class AdBannerHelper {
    /**
     * Weak, so the screen can go. The ad view is looked up in it each time, since a fallback
     * replaces it.
     */
    private static WeakReference<ViewGroup> containerRef = new WeakReference<ViewGroup>(null);

    static void addBanner(Activity activity, LinearLayout layout) {
        AnimatedBanner banner = new AdManager().selectAdNetwork();
        // The banner goes after the layout's children: below content it slides down, alone at
        // the top it slides up.
        SlideDirection direction = (layout.getChildCount() == 0) ? SlideDirection.UP
                : SlideDirection.DOWN;
        // A null banner, or a false from showAnimated, leaves containerRef pointing at the
        // previous container.
        if (banner != null && banner.showAnimated(activity, layout, direction)) {
            containerRef = new WeakReference<ViewGroup>(layout);
        }
    }

    private static AdView adView() {
        ViewGroup container = containerRef.get();
        // findViewById searches the whole container, so the first view with id adView is used,
        // whichever banner added it.
        return (container == null) ? null : (AdView) container.findViewById(R.id.adView);
    }

    static void pause() {
        AdView adView = adView();
        if (adView != null) {
            adView.pause();
        }
    }

    static void resume() {
        AdView adView = adView();
        if (adView != null) {
            adView.resume();
        }
    }

    static void destroy() {
        AdView adView = adView();
        if (adView != null) {
            adView.destroy();
        }
    }
}

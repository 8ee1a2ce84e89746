/*
 * Plugs the ad layout, an always-true show rule and the listener setup into AnimatedBanner's
 * showAnimated flow.
 */
package com.mivorio.dev9483.app218692;

import android.view.View;

import com.google.ads.AdView;

/**
 * The AdMob banner: its ad view asks for an ad and reports the outcome to an AdViewListener.
 */
public final class AdRequestHandler extends AnimatedBanner {

    @Override
    protected final int getLayoutId() {
        return R.layout.admob_banner;
    }

    @Override
    protected final boolean shouldShow() {
        return true;
    }

    /**
     * The listener hides the ad view on a failure and tells the banner's listener.
     */
    @Override
    protected final boolean setupView(View adRoot) {
        AdView adView = (AdView) adRoot.findViewById(R.id.adView);
        if (adView == null) {
            // Returns false when the inflated layout has no view with id adView, before any
            // listener is attached or any request is made.
            return false;
        }
        // listener is the field inherited from AnimatedBanner. It is attached before loadAd, so
        // the outcome of the request reaches it.
        adView.setAdListener(new AdViewListener(adRoot, R.id.adView, listener));
        adView.loadAd();
        return true;
    }
}

package com.mivorio.dev9483.app218692;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Inherit from AnimatedBanner to implement a custom banner layout and behavior. The banner view
 * is inflated from {@link #getLayoutId()} when {@link #shouldShow()} returns true and can be
 * slid out of view after a delay.
 */
public abstract class AnimatedBanner {
    AdFallbackCallback listener;
    /**
     * Creates the banner view
     */
    public View createView(LayoutInflater inflater) {
        // Stays null when shouldShow is false or there is no inflater. The return value of
        // setupView is ignored.
        View view = null;
        final int layoutId = getLayoutId();
        if (shouldShow() && inflater != null) {
            view = inflater.inflate(layoutId, null);
            if (view != null) {
                setupView(view);
            }
        }
        return view;
    }
    /**
     * Adds the banner to the container and, if requested, slides it out after a delay.
     */
    public boolean showAnimated(Activity activity, ViewGroup container, SlideDirection slideDirection) {

        TranslateAnimation slide = null;
        boolean result = false;
        // Returns true once the banner is added, whatever the direction. Only a failure to add it
        // returns false.
        if (activity != null && container != null) {
            View bannerView = createView(activity.getLayoutInflater());
            if (bannerView != null) {
                container.addView(bannerView);
                switch (slideDirection) {
                // Without a network the banner is added but never slides away.
                case UP:
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        Handler balloonSlide = new Handler();
                        // Y moves from 0 to -1 of the banner's own height, which is fully up, over
                        // 500 ms. AccelerateInterpolator with factor 1 speeds up as t squared.
                        slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, -1.0f);
                        slide.setDuration(500);
                        slide.setInterpolator(new AccelerateInterpolator(1));
                        slide.setAnimationListener(new VisibilityAnimationListener(bannerView));
                        AnimationStarter starter = new AnimationStarter(bannerView, slide);
                        // Starts 20000 ms, which is 20 seconds, after the banner is added.
                        // AnimationStarter skips it if the view has been collected or set GONE by
                        // then.
                        balloonSlide.postDelayed(starter, 20000);
                    }
                    break;
                case DOWN:
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        Handler balloonSlide = new Handler();
                        // The same slide downward, ending at +1 of the banner's own height.
                        slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                Animation.RELATIVE_TO_SELF, 1.0f);
                        slide.setDuration(500);
                        slide.setInterpolator(new AccelerateInterpolator(1));
                        slide.setAnimationListener(new VisibilityAnimationListener(bannerView));
                        AnimationStarter starter = new AnimationStarter(bannerView, slide);
                        balloonSlide.postDelayed(starter, 20000);
                        // Gives the same result as the break path, which also sets true.
                        return true;
                    }
                    break;
                // Any other direction adds the banner without a slide.
                default:
                    break;
                }
                result = true;
            }
        }
        return result;
    }
    protected abstract boolean shouldShow();
    /**
     * Handles additional setup after the view has been inflated.
     */
    protected abstract boolean setupView(View view);
    /**
     * Gets the layout resource id of the banner view.
     */
    protected abstract int getLayoutId(); 
}

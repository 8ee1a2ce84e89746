package com.mivorio.dev9483.app218692;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Utility implementation of Runnable that starts a single animation on a View after a delay and if
 * the view is still visible.
 */
final class AnimationStarter implements Runnable {
    /**
     * Weak, so a delayed post does not keep a removed view alive.
     */
    private final WeakReference viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = (View) viewRef.get();
        if (view != null && animation != null) {
            // Only GONE is skipped, so an INVISIBLE view still runs the animation.
            if (view.getVisibility() != View.GONE) {
                view.startAnimation(animation);
            }
        }
    }

}

/*
 * Hides a view with View.GONE when an animation ends, and holds the view only through a weak
 * reference.
 */
package com.mivorio.dev9483.app218692;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class VisibilityAnimationListener implements Animation.AnimationListener {
	
	final WeakReference viewRef;
	final int visibilityOnEnd;
	
	public VisibilityAnimationListener(View adRoot) {
		// The weak reference lets the view be collected before the animation finishes;
		// onAnimationEnd then does nothing.
		viewRef = new WeakReference(adRoot);
		visibilityOnEnd = View.GONE;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		
		View view = (View)viewRef.get();
		if (null != view) {
		
			view.setVisibility(visibilityOnEnd);
			
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}
	
}

/*
 * A banner that does nothing. It reports layout id 0, never sets up a view, creates no view, never
 * asks to be shown, and returns false from showAnimated. AdManager keeps one in a static field.
 */
package com.mivorio.dev9483.app218692;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork extends AnimatedBanner {
	
	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean setupView(View adRoot) {
		return false;
	}

	@Override
	public final View createView(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final boolean shouldShow() {
		return false;
	}

	@Override
	public final boolean showAnimated(Activity hostActivity, ViewGroup container, SlideDirection direction) {
		return false;
	}
	
}

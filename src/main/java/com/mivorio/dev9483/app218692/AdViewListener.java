package com.mivorio.dev9483.app218692;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.ads.c_2;

import java.lang.ref.WeakReference;

/**
 * Tracks failures of an AdView by hiding it and notifying an
 * AdFallbackCallback when an ad fails to load. Also can be used as an
 * OnClickListener that opens the Mivorio home page so it can also be used
 * as an attribution.
 */

public final class AdViewListener implements c_2, View.OnClickListener {
	/**
	 * Weak references, so a pending ad callback does not keep the view or the fallback callback
	 * alive.
	 */
	final WeakReference viewRef;
	final int retryCount;
	final int viewId;
	final WeakReference listenerRef;

	public AdViewListener(View view, int viewId, AdFallbackCallback listener) {
		this.viewRef = new WeakReference(view);
		this.retryCount = 0;
		this.viewId = viewId;
		new StringBuilder("adFallbackHandler ").append(listener == null ? "" : "!").append("= null").toString();
		this.listenerRef = new WeakReference(listener);
	}

	/**
	 * On an ad received, the event is counted and then the fallback callback is told, if it is
	 * still reachable.
	 */
	@Override
	public final void a() {
		AnalyticsHelper.trackAdReceived();
		AdFallbackCallback listener = (AdFallbackCallback) listenerRef.get();
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	/**
	 * On failure, the child with viewId inside the tracked view is hidden and the fallback
	 * callback gets the outer view. The failure is counted even when both references have cleared.
	 */
	@Override
	public final void a(com.google.ads.e error) {
		String message = "onFailedToReceiveAd error" + error;
		if (viewRef != null) {
			View view = (View) viewRef.get();
			if (view != null) {
				View child = view.findViewById(viewId);
				if (child != null) {
					child.setVisibility(View.GONE);
				}
				AdFallbackCallback listener = (AdFallbackCallback) listenerRef
						.get();
				if (listener != null) {
					listener.onAdFailed(view);
				}
			}
		}
		AnalyticsHelper.trackAdFailed();

	}

	@Override
	public final void b() {
		AnalyticsHelper.trackAdOpened();
	}

	/**
	 * OnClickListener implementation for use as an attribution of Mivorio.
	 * Clicking opens the Mivorio web page.
	 */
	@Override
	public final void onClick(View v) {
		// If no browser can open the page, a short toast is shown instead of the exception
		// escaping.
		Context context = v.getContext();
		if (context != null) {
			try {
				BrowserLauncher.openUrl(context, "http://www.mivorio.com");
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

}

package com.mivorio.dev9483.app218692;

import android.preference.Preference;

/**
 * Preference change listener that triggers setting the analytics tracker opt-out based on the
 * change value.
 */
final class AnalyticsPreferenceChangeHandler implements
		Preference.OnPreferenceChangeListener {

	@Override
	public final boolean onPreferenceChange(Preference preference,
			Object newValue) {
		// newValue must be a Boolean, as a checkbox gives. Returning true lets the preference keep
		// the new value.
		final boolean optIn = ((Boolean) newValue).booleanValue();
		final boolean optOut = !optIn;
		AnalyticsTracker tracker = AnalyticsTracker.getInstance();
		tracker.setOptOut(optOut);
		return true;
	}

}

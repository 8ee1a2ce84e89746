package com.mivorio.dev9483.app218692;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

/**
 * OptInListener that updates the SharedPreferences object and the UI for
 * the ENABLE_ANALYTICS preference.
 */
final class AnalyticsPreferenceListener implements OptInListener {
	final SharedPreferences preferences;
	final CheckBoxPreference analyticsCheckBox;

	AnalyticsPreferenceListener(SharedPreferences preferences, CheckBoxPreference checkBoxPreference) {
		this.preferences = preferences;
		this.analyticsCheckBox = checkBoxPreference;
	}

	@Override
	public final void onAnalyticsChanged(boolean optIn) {
		// Stores optIn under ENABLE_ANALYTICS and sets the checkbox to the same value so both
		// agree. commit writes synchronously.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(AnalyticsHelper.ENABLE_ANALYTICS, optIn);
		editor.commit();
		analyticsCheckBox.setChecked(optIn);
	}

}

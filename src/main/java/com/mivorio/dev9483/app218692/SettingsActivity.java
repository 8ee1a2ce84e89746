/*
 * Inflates the settings resource, finds the check box under ENABLE_ANALYTICS and links it with the
 * analytics tracker in both directions. initialize runs first, so the tracker singleton is set up
 * before the opt-in listener is registered on it.
 */
package com.mivorio.dev9483.app218692;

import android.os.Bundle;
import android.preference.CheckBoxPreference;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * Settings screen with the check box that turns analytics on and off.
 */
public class SettingsActivity extends SherlockPreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.initialize(this);
        addPreferencesFromResource(R.xml.settings);
        // The settings resource must define a CheckBoxPreference under this key; without one,
        // findPreference returns null and the next line throws.
        CheckBoxPreference analytics = (CheckBoxPreference) findPreference(AnalyticsHelper.ENABLE_ANALYTICS);
        // A change sets the tracker's opt-out, and the tracker's opt-out sets the box.
        analytics.setOnPreferenceChangeListener(new AnalyticsPreferenceChangeHandler());
        AnalyticsTracker.getInstance().setOptInListener(
                new AnalyticsPreferenceListener(getPreferenceManager().getSharedPreferences(), analytics));
    }
}

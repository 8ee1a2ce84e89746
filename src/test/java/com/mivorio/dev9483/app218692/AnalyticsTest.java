/*
 * Robolectric tests of the analytics path, from screen and menu events to recorded hits, of the
 * settings box that opts out and back in, and of the tracker's uncaught-exception handler. lastHit
 * reads the newest hit, and tapAnalyticsBox clicks the first preference row as a user tap does.
 * The hit list is read through AdBannerTest's helpers, and each test compares against values it
 * takes first.
 */
package com.mivorio.dev9483.app218692;

import static com.mivorio.dev9483.app218692.AdBannerTest.count;
import static com.mivorio.dev9483.app218692.AdBannerTest.hits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    static String lastHit() {
        List<String> hits = hits();
        // Throws IndexOutOfBoundsException when no hit has been recorded yet.
        return hits.get(hits.size() - 1);
    }

    /** Ticks or unticks the analytics box as a tap on it does. */
    static CheckBoxPreference tapAnalyticsBox(SettingsActivity settings) {
        // Position 0 must be the analytics box, so the settings screen has to keep it as its first
        // row.
        settings.getPreferenceScreen().onItemClick(settings.getListView(), null, 0, 0);
        return (CheckBoxPreference) settings.findPreference(AnalyticsHelper.ENABLE_ANALYTICS);
    }

    @Test
    public void websiteScreenAndAboutAreRecorded() {
        int screens = count("screen Website");
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        assertEquals(screens + 1, count("screen Website"));
        shadowOf(site).clickMenuItem(R.id.about);
        // Showing the About dialog is itself recorded as an event, in the same format as
        // trackEvent, with the package name as label.
        assertEquals("event About Dialog/Shown/com.mivorio.dev9483.app218692/null", lastHit());
    }

    @Test
    public void settingsOptOutHoldsAfterARestartAndOptsBackIn() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        assertTrue(shadowOf(site).clickMenuItem(R.id.settings));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(site).getNextStartedActivity()).setup().get();
        // Opted in, as the app starts: the box shows it.
        assertTrue(((CheckBoxPreference) settings.findPreference(AnalyticsHelper.ENABLE_ANALYTICS)).isChecked());
        assertFalse(tapAnalyticsBox(settings).isChecked());
        assertFalse(AnalyticsHelper.isEnabled(site));
        int recorded = hits().size();
        AnalyticsHelper.trackEvent("Test", "Off");
        // While opted out, trackEvent records nothing, so the hit count stays the same.
        assertEquals(recorded, hits().size());

        // The app starts again: the stored setting follows the tracker's opt-out.
        PreferenceManager.getDefaultSharedPreferences(site).edit()
                .putBoolean(AnalyticsHelper.ENABLE_ANALYTICS, true).commit();
        // initialize on a new tracker rewrites the preference from the tracker's stored opt-out,
        // so the true written just before turns back to false.
        new AnalyticsTracker((byte) 0).initialize(site);
        assertFalse(AnalyticsHelper.isEnabled(site));

        // A new settings screen reads the box from that preference, so it opens unticked.
        settings = Robolectric.setupActivity(SettingsActivity.class);
        assertFalse(((CheckBoxPreference) settings.findPreference(AnalyticsHelper.ENABLE_ANALYTICS)).isChecked());
        assertTrue(tapAnalyticsBox(settings).isChecked());
        assertTrue(AnalyticsHelper.isEnabled(site));
        AnalyticsHelper.trackEvent("Test", "On");
        assertEquals("event Test/On/com.mivorio.dev9483.app218692/null", lastHit());
    }

    @Test
    public void anEventWithoutALabelCarriesThePackageNameAndAnEmptyOneStays() {
        AnalyticsHelper.initialize(RuntimeEnvironment.getApplication());
        AnalyticsHelper.trackEvent("Ads", "Test");
        assertEquals("event Ads/Test/com.mivorio.dev9483.app218692/null", lastHit());
        AnalyticsTracker.getInstance().trackAppLaunch();
        // trackAppLaunch records an event with empty category, action and label and a value of 0;
        // unlike a null label, the empty label is not replaced by the package name.
        assertEquals("event ///0", lastHit());
    }

    @Test
    public void anUncaughtExceptionIsRecordedAndStillReachesTheEarlierHandler() {
        final Throwable[] reached = new Throwable[1];
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // This handler is installed before the tracker is set up, so it becomes the earlier
        // handler that the tracker must pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                reached[0] = ex;
            }
        });
        try {
            Application app = RuntimeEnvironment.getApplication();
            // initialize installs the tracker's own default handler, which wraps the one set
            // above.
            new AnalyticsTracker((byte) 0).initialize(app);
            RuntimeException crash = new IllegalStateException("crash");
            // Calling the current default handler directly brings about a crash report without
            // ending the test thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, reached[0]);
            // The crash hit names the message, the exception class and the thread.
            assertEquals("crash java.lang.IllegalStateException in " + Thread.currentThread().getName(), lastHit());
        } finally {
            // Restores the handler, so later tests in the same process see the original.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}

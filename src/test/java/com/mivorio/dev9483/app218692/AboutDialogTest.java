/*
 * Robolectric tests of the About dialog that the shared menu opens on the Website screen. They
 * check its text and links, the analytics notice that follows the preference, and the toast shown
 * when no app can open a link. showAbout clicks the menu item and fetches dialog 0, and link reads
 * the URL of the first URLSpan in a TextView.
 */
package com.mivorio.dev9483.app218692;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {
    static AlertDialog showAbout(Website101138 site) {
        // clickMenuItem returns the selection result, so this asserts the item was handled, as
        // ActionBarHelper returns true for about.
        assertTrue(shadowOf(site).clickMenuItem(R.id.about));
        return (AlertDialog) shadowOf(site).getDialogById(0);
    }

    static String link(AlertDialog dialog, int id) {
        Spanned text = (Spanned) ((TextView) dialog.findViewById(id)).getText();
        // Only the first span is read; a TextView without any URLSpan would throw
        // ArrayIndexOutOfBoundsException here.
        return text.getSpans(0, text.length(), URLSpan.class)[0].getURL();
    }

    @Test
    public void aboutShowsNameVersionLinksAndOpensTheMakersPage() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        AlertDialog dialog = showAbout(site);
        assertTrue(dialog.isShowing());
        assertEquals("About Mivorio Website", shadowOf(dialog).getTitle().toString());
        assertEquals("Version 1.0", ((TextView) dialog.findViewById(R.id.app_version)).getText().toString());
        assertEquals("http://www.mivorio.com", link(dialog, R.id.app_developer));
        assertEquals("http://www.mivorio.com", link(dialog, R.id.about_mivorio));
        assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());

        dialog.findViewById(R.id.mivorio_banner).performClick();
        // getNextStartedActivity returns the intent the click started, and its data string holds
        // the page URL.
        assertEquals("http://www.mivorio.com", shadowOf(site).getNextStartedActivity().getDataString());
    }

    @Test
    public void analyticsNoticeFollowsTheSettingEachTimeTheDialogShows() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        AlertDialog dialog = showAbout(site);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.analytics_notice).getVisibility());
        // Dismissing keeps the dialog object, so the same instance can be prepared again below.
        dialog.dismiss();
        PreferenceManager.getDefaultSharedPreferences(site).edit()
                .putBoolean(AnalyticsHelper.ENABLE_ANALYTICS, false).commit();
        // Android prepares a reused dialog again each time it shows it, which Robolectric's
        // showDialog leaves out.
        site.onPrepareDialog(0, dialog);
        assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());
    }

    @Test
    public void withoutABrowserTheLogoSaysSo() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        // checkActivities(true) makes Robolectric fail any start that no installed activity
        // resolves, so the logo's ACTION_VIEW start throws and the screen shows its error toast.
        shadowOf(site.getApplication()).checkActivities(true);
        showAbout(site).findViewById(R.id.mivorio_logo).performClick();
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }
}

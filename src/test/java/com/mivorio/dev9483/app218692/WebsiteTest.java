/*
 * Robolectric tests of the Website101138 web activity: it loads START first, its refresh item
 * reloads, the current page survives recreation, back walks the history before finishing, the
 * refresh item shows progress while a page loads, and other links and downloads become VIEW
 * intents. Two helpers stand in for the platform: one builds a fresh options menu, the other sends
 * a whole back press. Each test builds its own activity, so the tests share only the URL
 * constants.
 */
package com.mivorio.dev9483.app218692;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebViewClient;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    static final String START = "http://www.mivorio.com";
    static final String PAGE2 = "http://www.mivorio.com/page2";

    /** The options menu, created as the platform creates it. */
    static MenuBuilder optionsMenu(Website101138 site) {
        // Each call builds a new menu and runs onCreateOptionsMenu again, so the last check of the
        // progress test sees a menu made after the page finished.
        MenuBuilder menu = new MenuBuilder(site);
        site.onCreateOptionsMenu(menu);
        return menu;
    }

    static void pressBack(Website101138 site) {
        // Down then up goes through dispatchKeyEvent, so the activity receives the press as a key
        // event pair rather than through a direct onBackPressed call.
        site.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        site.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsRefreshesKeepsThePageOnRotationAndWalksBack() {
        ActivityController<Website101138> controller = Robolectric.buildActivity(Website101138.class).setup();
        Website101138 site = controller.get();
        ShadowWebView web = shadowOf(site.webView);
        assertEquals(START, web.getLastLoadedUrl());
        // The activity must report the refresh item as handled, and handling it must reload the
        // WebView exactly once.
        assertTrue(shadowOf(site).clickMenuItem(R.id.refresh));
        assertEquals(1, web.getReloadInvocations());

        // The start page and then a second one are shown; the screen is rotated.
        web.pushEntryToHistory(START);
        // The shadow's history now holds START then PAGE2, with PAGE2 current when the activity is
        // destroyed and rebuilt.
        web.pushEntryToHistory(PAGE2);
        // recreate() swaps in a new activity instance, so site and web no longer point at the live
        // screen and only rotated is used from here on.
        Website101138 rotated = controller.recreate().get();
        assertEquals(PAGE2, rotated.webView.getUrl());
        // The rebuilt activity must both report PAGE2 and load it itself, not fall back to START.
        assertEquals(PAGE2, shadowOf(rotated.webView).getLastLoadedUrl());

        // The first press steps back one history entry and leaves the activity open; the second,
        // with START as the only entry left, finishes it.
        pressBack(rotated);
        assertEquals(START, rotated.webView.getUrl());
        assertFalse(rotated.isFinishing());
        pressBack(rotated);
        assertTrue(rotated.isFinishing());
    }

    @Test
    public void progressShowsWhilePageLoadsBeforeAndAfterMenu() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        WebViewClient client = shadowOf(site.webView).getWebViewClient();
        // Started before the menu exists: the menu shows progress once it is created.
        client.onPageStarted(site.webView, START, null);
        MenuItem refresh = optionsMenu(site).findItem(R.id.refresh);
        // A non-null action view on the refresh item is the progress indicator; null means the
        // plain refresh button.
        assertNotNull(refresh.getActionView());
        client.onPageFinished(site.webView, START);
        assertNull(refresh.getActionView());
        // Started once the menu exists.
        client.onPageStarted(site.webView, START, null);
        // Here the same item is updated in place, since the menu already exists.
        assertNotNull(refresh.getActionView());
        client.onPageFinished(site.webView, START);
        assertNull(optionsMenu(site).findItem(R.id.refresh).getActionView());
    }

    @Test
    public void otherLinksAndDownloadsGoToTheAppThatTakesThem() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        ShadowWebView web = shadowOf(site.webView);
        // False leaves this URL on the same host to the WebView itself, and no activity is
        // started.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(site.webView, "https://www.mivorio.com/a"));
        assertNull(shadowOf(site).getNextStartedActivity());
        // True means the activity took the mailto link over and started an ACTION_VIEW intent
        // carrying the link as its data.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(site.webView, "mailto:info@mivorio.com"));
        Intent mail = shadowOf(site).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:info@mivorio.com", mail.getDataString());

        // The arguments are the URL, an empty user agent and content disposition, the mimetype and
        // a length of 10. Only the URL is checked, as the data of the started intent.
        web.getDownloadListener().onDownloadStart("http://www.mivorio.com/a.pdf", "", "", "application/pdf", 10);
        assertEquals("http://www.mivorio.com/a.pdf", shadowOf(site).getNextStartedActivity().getDataString());
    }
}

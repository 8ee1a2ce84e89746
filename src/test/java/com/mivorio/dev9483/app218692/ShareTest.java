/*
 * Robolectric tests of the Share submenu on the Website screen. Apps registered for ACTION_SEND
 * with text/plain appear as submenu items, and picking one starts that app with the finished page
 * as its text. openShare calls the WebView client's onPageFinished directly so the share model has
 * an intent, then opens the Share item.
 */
package com.mivorio.dev9483.app218692;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.SubMenu;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    static final String PAGE = "http://www.mivorio.com/page2";

    static void installTextShareApp(String packageName, String className) throws Exception {
        ComponentName app = new ComponentName(packageName, className);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Both the activity and its filter are registered with the shadow package manager, so the
        // model's query for text/plain sends finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app, filter);
    }

    /** Opens the Share item's submenu on a page that has finished loading. */
    static SubMenu openShare(Website101138 site) {
        // Calling onPageFinished by hand sets the share model's intent to PAGE without loading
        // anything.
        shadowOf(site.webView).getWebViewClient().onPageFinished(site.webView, PAGE);
        MenuBuilder menu = WebsiteTest.optionsMenu(site);
        MenuItem share = menu.findItem(R.id.share);
        // performItemAction opens the submenu, which makes the provider run onPrepareSubMenu and
        // query the model.
        menu.performItemAction(share, 0);
        return share.getSubMenu();
    }

    @Test
    public void shareListsTheAppsThatTakeTextAndStartsThePickedOneWithThePage() throws Exception {
        installTextShareApp("com.example.mail", "com.example.mail.Compose");
        installTextShareApp("com.example.chat", "com.example.chat.Share");
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        SubMenu apps = openShare(site);
        assertEquals(2, apps.size());

        // Item id 1 is the second app in the model's list, since the provider uses the list index
        // as the item id.
        apps.performIdentifierAction(1, 0);
        Intent started = shadowOf(site).getNextStartedActivity();
        // The title of item 1 equals the started class name, which ties the picked item to the
        // launched app.
        assertEquals(apps.getItem(1).getTitle().toString(), started.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(PAGE, started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoAppThatTakesTextTheMenuIsEmpty() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        // With no app registered, the query finds nothing, so the submenu is empty and no activity
        // starts.
        assertEquals(0, openShare(site).size());
        assertNull(shadowOf(site).getNextStartedActivity());
    }
}

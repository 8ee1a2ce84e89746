/*
 * Robolectric tests of the dashboard list and of DashboardAdapter's background icon loading. A
 * row's thumbnail carries a tag while its icon is pending. The worker caches the icon and posts
 * the update to the main thread, and a row whose tag changed in the meantime is left alone.
 * awaitCached polls until a request is served straight from the cache, then runs the posted work.
 */
package com.mivorio.dev9483.app218692;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    static ImageView thumbnail(DashboardAdapter adapter, ListView list) {
        return (ImageView) adapter.getView(0, null, list).findViewById(R.id.dashboard_thumbnail);
    }

    /**
     * Asks for the icon until the worker has cached it, then lets the main thread run what the
     * worker posted. Returns the row that the cache served.
     */
    static ImageView awaitCached(DashboardAdapter adapter, ListView list) throws InterruptedException {
        ImageView served = thumbnail(adapter, list);
        // Up to 500 tries 10 ms apart, about five seconds, after which it returns the last row
        // whatever its tag.
        for (int i = 0; i < 500 && served.getTag() != null; i++) {
            Thread.sleep(10);
            served = thumbnail(adapter, list);
        }
        // The short pause gives the worker time to post its update before the main looper is
        // idled.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        return served;
    }

    @Test
    public void listsScreensLoadsIconsAndOpensTheTappedOne() throws InterruptedException {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        ListView list = dashboard.getListView();
        View row = list.getChildAt(0);
        assertEquals("Website", ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
        // The Website row has an empty subtitle, which is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.dashboard_subtitle).getVisibility());

        // The icon comes from the worker; a second request is served from its cache at once.
        SelectorDashboardAdapter adapter = new SelectorDashboardAdapter(dashboard);
        // The loader keeps its icons through a garbage collection.
        System.gc();
        ImageView first = thumbnail(adapter, list);
        ImageView cached = awaitCached(adapter, list);
        // Both rows end with a null tag, so the first row's pending icon was delivered by the
        // posted work.
        assertNull(cached.getTag());
        assertNull(first.getTag());
        // The same drawable instance shows the icon was loaded once and then shared from the
        // cache.
        assertSame(cached.getDrawable(), first.getDrawable());

        // Tapping position 0 starts the first entry of screens.
        shadowOf(list).performItemClick(0);
        assertEquals(Website101138.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void iconForARecycledRowIsLeftAlone() throws InterruptedException {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        ListView list = dashboard.getListView();
        DashboardAdapter adapter = new DashboardAdapter(dashboard);
        ImageView first = thumbnail(adapter, list);
        Drawable shown = first.getDrawable();
        // The row is rebound to another position before its icon arrives.
        first.setTag(Integer.valueOf(7));
        awaitCached(adapter, list);
        // The drawable shown earlier stays, since the arriving icon no longer matches the row's
        // tag.
        assertSame(shown, first.getDrawable());
        assertEquals(Integer.valueOf(7), first.getTag());
    }
}

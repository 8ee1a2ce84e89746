/*
 * Robolectric tests of the ad banner on the Website screen. A shown banner records an Ads/Received
 * hit and is gone after the idle period. Without a network, a failed banner is replaced once by
 * the next network and nothing slides. AdManager's fallback chain starts again after an ad loads.
 * Hits are counted by prefix before and after each action, so hits left by earlier tests do not
 * affect the result.
 */
package com.mivorio.dev9483.app218692;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.google.analytics.tracking.android.ap;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
    /**
     * AnalyticsTest imports hits and count statically, so both test classes read the same recorded
     * list.
     */
    static List<String> hits() {
        return ap.a(RuntimeEnvironment.getApplication()).a("UA-XXXXXXXX-X").hits;
    }

    static void dropNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, NetworkUtils.isNetworkAvailable returns false through its
        // null check on the network info.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static int count(String hit) {
        int n = 0;
        for (String h : hits()) {
            // Matching by prefix lets a prefix such as event Ads/Received count hits whatever
            // label and value follow it.
            if (h.startsWith(hit)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void bannerAppearsIsCountedSlidesAwayAndStaysWhenTheScreenReturns() {
        int received = count("event Ads/Received");
        ActivityController<Website101138> controller = Robolectric.buildActivity(Website101138.class).setup();
        Website101138 site = controller.get();
        LinearLayout content = (LinearLayout) site.findViewById(R.id.contentLayout);
        // The banner is appended after the layout's existing child, so it sits at index 1, and by
        // AdBannerHelper's rule it slides DOWN.
        View banner = content.getChildAt(1);
        assertTrue(banner.findViewById(R.id.adView) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(received + 1, count("event Ads/Received"));

        // Advancing the main looper by 21 seconds runs every task delayed up to then, after which
        // the banner is expected to be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals(View.GONE, banner.getVisibility());

        // The screen is left and shown again: a tap on the banner still counts.
        controller.pause().stop().restart().start().resume();
        int opened = count("event Ads/Opened");
        banner.findViewById(R.id.adView).performClick();
        assertEquals(opened + 1, count("event Ads/Opened"));
    }

    @Test
    public void withoutANetworkAFailedBannerMakesWayForTheNextAndNoneSlides() {
        dropNetwork();
        int failed = count("event Ads/Failed");
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        LinearLayout content = (LinearLayout) site.findViewById(R.id.contentLayout);
        // The first banner failed and the AdMob banner took its place, which failed too: the
        // fallback then has no network left.
        assertEquals(failed + 2, count("event Ads/Failed"));
        // Two children means the replacement took the failed banner's place instead of being added
        // beside it.
        assertEquals(2, content.getChildCount());
        View banner = content.getChildAt(1);
        assertEquals(View.GONE, banner.findViewById(R.id.adView).getVisibility());

        // A fresh AdMob banner is shown with UP while the failed one still sits in the layout,
        // becoming child 2.
        assertTrue(new AdRequestHandler().showAnimated(site, content, SlideDirection.UP));
        View other = content.getChildAt(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // It is still visible after the same 21 seconds, which shows that, without a network, no
        // banner slides.
        assertEquals(View.VISIBLE, other.getVisibility());
    }

    @Test
    public void fallbackTakesTheNextNetworkOnceUntilAnAdLoads() {
        Website101138 site = Robolectric.setupActivity(Website101138.class);
        LinearLayout content = (LinearLayout) site.findViewById(R.id.contentLayout);
        AdManager manager = new AdManager();
        // A fresh AdManager picks the AdMob handler first; failures are then reported to this
        // manager by hand, not through a listener.
        assertTrue(manager.selectAdNetwork() instanceof AdRequestHandler);
        View failed = content.getChildAt(1);
        // onAdFailed swaps the failed view for the next network's banner at the same index.
        manager.onAdFailed(failed);
        View next = content.getChildAt(1);
        assertNotSame(failed, next);
        assertTrue(next.findViewById(R.id.adView) instanceof AdView);
        // No network is left after AdMob.
        manager.onAdFailed(next);
        // With no network left, the failed view stays where it is.
        assertSame(next, content.getChildAt(1));
        // A loaded ad starts the chain again.
        manager.onAdLoaded();
        manager.onAdFailed(next);
        // After onAdLoaded, a failure brings in a replacement again, and the child count stays at
        // two because the view is swapped, not added.
        assertNotSame(next, content.getChildAt(1));
        assertEquals(2, content.getChildCount());
    }
}

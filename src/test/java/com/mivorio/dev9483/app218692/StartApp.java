/*
 * Launches DashboardActivity through Robolectric's full setup lifecycle and prints its title, then
 * each list row's title, adding " - " and the subtitle only when that subtitle is visible. It
 * asserts nothing, so it passes unless setup or a row lookup throws.
 */
package com.mivorio.dev9483.app218692;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher screen under Robolectric and prints what it shows:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        System.out.println(dashboard.getTitle());
        ListView list = dashboard.getListView();
        // getChildCount counts only the rows the ListView has laid out as views, not every adapter
        // item, so rows not laid out are never printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView subtitle = (TextView) row.findViewById(R.id.dashboard_subtitle);
            System.out.println("  " + ((TextView) row.findViewById(R.id.dashboard_title)).getText()
                    + (subtitle.getVisibility() == View.VISIBLE ? " - " + subtitle.getText() : ""));
        }
    }
}

/*
 * SelectorDashboardAdapter builds the rows, and onListItemClick turns a tapped row's position into
 * an index into screens. Each array the adapter reads therefore needs exactly one entry per
 * screen.
 */
package com.mivorio.dev9483.app218692;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;

/**
 * Launcher screen that lists the app's screens. A tap on a row opens that row's screen.
 */
public class DashboardActivity extends SherlockListActivity {
    /**
     * The screens in the order of the activity_titles, activity_subtitles and activity_icons
     * arrays.
     */
    private static final Class[] screens = { Website101138.class };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start Analytics tracking, which counts the app's launch
        AnalyticsHelper.initialize(this);
        setListAdapter(new SelectorDashboardAdapter(this));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        // The position indexes screens directly, so a row past its end would throw
        // ArrayIndexOutOfBoundsException.
        startActivity(new Intent(this, screens[position]));
    }
}

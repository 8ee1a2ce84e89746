/*
 * Static helpers that every screen calls from its own action-bar and menu callbacks. A colour
 * resource paints the bar, the shared menu resource goes into each options menu, and the About and
 * Settings items are handled here so that all screens act the same. applyTheme needs a non-null
 * bar, so a caller that may have none goes through refreshTheme.
 */
package com.mivorio.dev9483.app218692;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar of a screen and handles the menu items that every screen shares.
 */
final class ActionBarHelper {
    /**
     * The theme id is the colour resource that fills the action bar.
     */
    static int getThemeId(Context context) {
        // The context is not used, so every screen gets the same colour.
        return R.color.secondary_color;
    }

    static void setHomeEnabled(ActionBar action, boolean enabled) {
        action.setHomeButtonEnabled(enabled);
    }

    static void applyTheme(ActionBar action, int themeId) {
        // getColor resolves the id through the bar's themed context, so themeId must be a colour
        // resource and not a drawable.
        action.setBackgroundDrawable(new ColorDrawable(action.getThemedContext().getResources()
                .getColor(themeId)));
    }

    /**
     * Applies the theme again when the screen comes back; a screen without a bar is left alone.
     */
    static void refreshTheme(ActionBar action, int themeId) {
        if (action != null) {
            applyTheme(action, themeId);
        }
    }

    static void onCreateOptionsMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.shared_options_menu, menu);
    }

    /**
     * About shows dialog 0 of the screen and Settings opens the settings screen. Returns false
     * for any other item.
     */
    static boolean onOptionsItemSelected(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
        case R.id.about:
            // Dialog id 0 must be the about dialog that the screen builds for that id; the tests
            // read it back under the same id.
            activity.showDialog(0);
            return true;
        case R.id.settings:
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            return true;
        default:
            // Returning false lets the screen's own handling or the framework deal with the item.
            return false;
        }
    }
}

/*
 * A static map keeps one model per name for the whole process, so the WebView client that sets the
 * intent and the provider that lists the apps share one object. chooseActivity indexes the list
 * from the last loadActivities call and does not query again, so loadActivities must run first. An
 * intent set between the two calls is used together with the old list.
 */
package com.mivorio.dev9483.app218692;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The share intent of one share menu and the apps that take it. There is one model per name.
 */
final class ShareActivityModel {
    /**
     * Static and never cleared, so a model outlives the screens that use it.
     */
    private static final HashMap<String, ShareActivityModel> models = new HashMap<String, ShareActivityModel>();
    private Context context;
    private Intent intent;
    private List<ResolveInfo> activities = Collections.emptyList();

    static synchronized ShareActivityModel get(Context context, String name) {
        ShareActivityModel model = models.get(name);
        if (model == null) {
            model = new ShareActivityModel();
            models.put(name, model);
        }
        // Only the application context is kept, so the model holds on to no screen; each get
        // replaces the stored context.
        model.context = context.getApplicationContext();
        return model;
    }

    void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * Looks up the apps that take the share intent, none while there is no intent.
     */
    List<ResolveInfo> loadActivities() {
        activities = (intent == null) ? Collections.<ResolveInfo>emptyList()
                : context.getPackageManager().queryIntentActivities(intent, 0);
        return activities;
    }

    /**
     * The share intent aimed at the app at that index of the last loaded list, or null when there
     * is no such app.
     */
    Intent chooseActivity(int index) {
        // Example: after a load that found two apps, index 1 is valid and index 2 or -1 returns
        // null; before any load the empty list makes every index return null.
        if (index < 0 || index >= activities.size()) {
            return null;
        }
        ActivityInfo info = activities.get(index).activityInfo;
        // The copy keeps the action, type and EXTRA_TEXT of the share intent and adds only the
        // component, so the chosen app receives the page.
        return new Intent(intent).setComponent(new ComponentName(info.packageName, info.name));
    }
}

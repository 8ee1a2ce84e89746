/*
 * Each time the Share item opens, the action bar sees hasSubMenu return true and calls
 * onPrepareSubMenu. The submenu is then rebuilt from the named ShareActivityModel, which
 * LinkWebViewClient fills with the last finished page. No action view is supplied, so the item
 * only works through its submenu.
 */
package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Share item whose submenu lists the apps that take the share intent of its model. Picking one
 * starts that app through ShareItemClickListener.
 */
public final class ShareActionProvider extends ActionProvider {
    /**
     * The name of the model that the Website screen fills with the page shown.
     */
    static final String DEFAULT_MODEL = "share";
    final Context context;
    /**
     * Always DEFAULT_MODEL, since the constructor offers no other name.
     */
    final String modelName;

    public ShareActionProvider(Context context) {
        super(context);
        this.context = context;
        modelName = DEFAULT_MODEL;
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        // Clearing first keeps items from an earlier opening from piling up.
        subMenu.clear();
        PackageManager manager = context.getPackageManager();
        List<ResolveInfo> apps = ShareActivityModel.get(context, modelName).loadActivities();
        // The item id is the app's index in the model, which chooseActivity takes.
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo app = apps.get(i);
            // Labels and icons are loaded from the package manager for every app on every opening,
            // so the list follows apps installed or removed in the meantime.
            subMenu.add(0, i, i, app.loadLabel(manager)).setIcon(app.loadIcon(manager))
                    .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}

/*
 * Handles share menu clicks. It looks up the provider's named share model and asks it to choose an
 * activity for the clicked item's id. It starts the returned intent from the provider's context
 * when one is given.
 */
package com.mivorio.dev9483.app218692;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener
{
    final ShareActionProvider provider;
    
    private ShareItemClickListener(ShareActionProvider shareActionProvider)
    {
        provider = shareActionProvider;
       
    }
    
    /**
     * The byte argument is ignored; only the provider is kept.
     */
    ShareItemClickListener(ShareActionProvider shareActionProvider, byte accessMarker)
    {
        this(shareActionProvider);
       
    }
    
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        Intent intent = ShareActivityModel.get(provider.context, provider.modelName).chooseActivity(menuItem.getItemId());
        if (intent != null)
            provider.context.startActivity(intent);
        return true;
    }
}

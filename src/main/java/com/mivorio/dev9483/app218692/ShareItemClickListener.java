package com.mivorio.dev9483.app218692;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener
{
    final ShareActionProvider provider;
    
    private ShareItemClickListener(ShareActionProvider shareactionprovider)
    {
        provider = shareactionprovider;
       
    }
    
    /**
     * The byte argument is ignored; it only gives this constructor a signature distinct from the
     * private one.
     */
    ShareItemClickListener(ShareActionProvider shareactionprovider, byte accessMarker)
    {
        this(shareactionprovider);
       
    }
    
    public final boolean onMenuItemClick(MenuItem menuitem)
    {
        // A null intent starts nothing, yet the click is still reported handled.
        Intent intent = ShareActivityModel.get(provider.context, provider.modelName).chooseActivity(menuitem.getItemId());
        if (intent != null)
            provider.context.startActivity(intent);
        return true;
    }
}

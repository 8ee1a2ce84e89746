package com.mivorio.dev9483.app218692;

import android.graphics.drawable.Drawable;

/**
 * Listener called when a Drawable has finished loading.
 */
public interface DrawableLoadListener {
    /**
     * Called on the loader's Handler thread, which is the main thread when the loader was created
     * there.
     */
    void onDrawableLoaded(Drawable drawable);
}

package com.mivorio.dev9483.app218692;

import android.graphics.drawable.Drawable;

/**
 * The ImageCache provides simple caching storage for pre-decoded image resources. The indices
 * are interpreted primarily by the ImageLoader.
 */
public interface ImageCache {
    /**
     * Gets the Drawable stored by the specified index.
     * @param iconIndex Index to the Drawable to get.
     * @return Drawable instance for the specified index, 
     * if stored and still available. Otherwise, null.
     */
    Drawable getDrawable(int iconIndex);
    /**
     * Associates a Drawable instance with an index in the cache.
     */
    void putDrawable(int iconIndex, Drawable drawable);
    /**
     * Determines whether the ImageCache contains a Drawable associated with the specified index.
     */
    boolean containsDrawable(int iconIndex);

}

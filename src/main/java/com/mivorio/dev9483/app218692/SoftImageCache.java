package com.mivorio.dev9483.app218692;

import android.graphics.drawable.Drawable;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Simple ImageCache implementation that uses SoftReference to track entries. While this
 * implementation uses the garbage collector to manage the size of the cache, leaving it
 * unmanaged may cause performance degradation if the phone's memory is under pressure.
 */
public final class SoftImageCache implements ImageCache {

    private final HashMap cache;

    /**
     * Initializes a new instance of the SoftImageCache class.
     */
    public SoftImageCache() {
        cache = new HashMap();
    }

    @Override
    public final Drawable getDrawable(int iconIndex) {
        // Callers check containsDrawable first. The value can still be null if the garbage
        // collector cleared the reference.
        SoftReference ref = (SoftReference) cache.get(Integer.valueOf(iconIndex));
        return (Drawable) ref.get();
    }

    @Override
    public final void putDrawable(int iconIndex, Drawable drawable) {
        // The int key is autoboxed, matching the Integer.valueOf lookup.
        cache.put(iconIndex, new SoftReference(drawable));
    }

    @Override
    public final boolean containsDrawable(int iconIndex) {
        // Stays true after the referent was cleared, so a true result does not promise a non-null
        // getDrawable.
        return cache.containsKey(iconIndex);
    }

}

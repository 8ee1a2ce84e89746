package com.mivorio.dev9483.app218692;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

/**
 * DrawableLoadListener implementation that sets the Drawable on an ImageView and will only set it
 * if the ImageView tag matches the expected value.
 */
public final class ImageViewDrawableTarget implements DrawableLoadListener {
    /**
     * Soft reference, so a pending load does not pin the ImageView. If the view is collected, the
     * drawable is dropped.
     */
    private final SoftReference imageViewRef;
    private final int expectedTag;
    /**
     * Initializes a new instance of the ImageViewDrawableTarget class.
     * 
     * @param imageView
     *            ImageView instance that receives the Drawable
     * @param expectedTag expected tag value of the ImageView. If the tag value is not equal to this value at
     *            the time the drawable is loaded, it will not be set.
     */
    public ImageViewDrawableTarget(ImageView imageView, int expectedTag) {
        /*
         * A Reference to the ImageView is used here. If the ImageView is recycled,
         * the Drawable will no longer be set on it.
         */
        this.imageViewRef = new SoftReference(imageView);
        this.expectedTag = expectedTag;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        ImageView imageView = (ImageView) imageViewRef.get();
        if (imageView != null) {
            Object tag = imageView.getTag();
            String message = "Loaded tag" + tag;
            // The tag must still be the Integer given at construction. A view rebound to another
            // item carries a different tag, for example 7 when 5 was expected, and is left alone.
            if (tag == null || !(tag instanceof Integer) || ((Integer) tag).intValue() != expectedTag) {
                /* View is recycled */
                return;
            }
            imageView.setImageDrawable(drawable);
            // Clearing the tag makes any later delivery for the same request a no-op.
            imageView.setTag(null);
        }

    }
}

package com.mivorio.dev9483.app218692;

/**
 * Holds data about a load request enqueued for processing by the ImageLoader instance. This class
 * is not accessible outside of this package, so public instance fields are used.
 */
final class LoadRequest {
    /**
     * Initializes a new instance of the LoadRequest class.
     * 
     * @param loader
     *            Reference to the ImageLoader instance.
     */
    private LoadRequest(ImageLoader loader) {
        this.loader = loader;
    }

    /**
     * Used by ImageLoader, which sets iconIndex and callback right after construction and before
     * the request is queued.
     */
    LoadRequest(ImageLoader loader, byte b) {
        this(loader);
    }
    public int iconIndex;
    public DrawableLoadListener callback;
    final ImageLoader loader;
}

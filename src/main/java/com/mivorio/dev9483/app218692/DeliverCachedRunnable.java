package com.mivorio.dev9483.app218692;

import android.graphics.drawable.Drawable;

/**
 * Runnable implementation that delivers a cached Drawable via a DrawableLoadListener.
 */
final class DeliverCachedRunnable implements Runnable {
    final QueueRunner runner;
    final LoadRequest request;
    DeliverCachedRunnable(QueueRunner queueRunner, LoadRequest item) {
        this.runner = queueRunner;
        this.request = item;
    }
    @Override
    public final void run() {
        if( request.callback != null) {
            // Read from the cache at delivery time. If the soft reference cleared in the meantime,
            // the request is queued again and the worker loads the icon afresh.
            Drawable cachedDrawable = runner.loader.cache.getDrawable(request.iconIndex);
            if( cachedDrawable == null ) {
                cachedDrawable = runner.loader.requestDrawable(request.iconIndex, request.callback);
            }
            if( cachedDrawable != null ) {
                request.callback.onDrawableLoaded(cachedDrawable);
            }
        }
        
    }

}

package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Runnable implementation that loads any queued image loading requests.
 */
final class QueueRunner implements Runnable {
    final ImageLoader loader;
    /**
     * Initializes a new instance of the QueueRunner class.
     * 
     * @param loader Reference to the ImageLoader instance.
     */
    private QueueRunner(ImageLoader loader) {
        this.loader = loader;
    }

    QueueRunner(ImageLoader loader, byte b) {
        this(loader);
    }

    @Override
    public final void run() {
        // Runs until the queue is empty and then returns, ending the thread, so a later request
        // starts a new one. The lock on this runner keeps two threads from draining the queue at
        // once.
        synchronized (this) {
            while (true) {
                LoadRequest item;
                // Checked and taken under the lock that requestDrawable queues under, so a request
                // queued after the queue is seen empty starts a new worker.
                synchronized (loader.pendingRequests) {
                    if (loader.pendingRequests.isEmpty()) {
                        loader.workerRunning = false;
                        break;
                    }
                    item = (LoadRequest) loader.pendingRequests.remove(0);
                }
                String tag = ImageLoader.TAG;
                String message = "QueueRunner: run  item: " + item;
                if (item == null) {
                    continue;
                }

                if (loader.cache.containsDrawable(item.iconIndex)) {
                    final Drawable cachedDrawable = loader.cache.getDrawable(item.iconIndex);
                    // A cleared soft reference falls through to a fresh load.
                    if (cachedDrawable != null) {
                        // The cache is read again on the main thread. If the entry has cleared by
                        // then, the request is queued again.
                        loader.mainHandler.post(new DeliverCachedRunnable(this, item));
                        continue;
                    }
                }
                Context context = null;
                TypedArray icons = loader.icons;
                if (loader.contextRef != null) {
                    context = (Context) loader.contextRef.get();
                }
                // If the context is gone or there is no icon array, the request is dropped and its
                // callback never runs.
                if (context == null || icons == null) {
                    continue;
                }
                // Indices outside the array are dropped the same way, for example index 10 when
                // there are 10 icons.
                if (item.iconIndex < 0 || item.iconIndex >= icons.length()) {
                    continue;
                }

                Drawable image = icons.getDrawable(item.iconIndex);
                if (image != null) {
                    // Cached before delivery, so later requests for the same index are served from
                    // the cache.
                    loader.cache.putDrawable(item.iconIndex, image);
                    /* Delivers the new drawable to the listener */
                    
                    loader.mainHandler.post(new DeliverDrawableRunnable(this, item, image));
                }
                        
            }

        }
    }
}

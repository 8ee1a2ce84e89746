/*
 * Posted by QueueRunner to the loader's main handler after a drawable is cached. run then hands
 * that same drawable to the request's callback on the handler's thread, and does nothing when the
 * request has no callback.
 */
package com.mivorio.dev9483.app218692;

import android.graphics.drawable.Drawable;

/**
 * Implementation of Runnable that delivers a Drawable.
 */
final class DeliverDrawableRunnable implements Runnable {
    final QueueRunner runner;
    final LoadRequest request;
    final Drawable drawable;
    DeliverDrawableRunnable(QueueRunner queueRunner, LoadRequest item, Drawable image) {
        this.runner = queueRunner;
        this.request = item;
        this.drawable = image;
    }
    @Override
    public final void run() {
        if( request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
        
    }

}

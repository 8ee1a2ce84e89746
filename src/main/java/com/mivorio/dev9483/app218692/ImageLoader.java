package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Loads activity icons on a worker thread and delivers them on the main thread.
 */
public class ImageLoader {

	final Handler mainHandler;
	final ImageCache cache;
	static final String TAG = ImageLoader.class.getName();
	private final QueueRunner queueRunner;
	/**
	 * Filled on the caller's thread and drained by QueueRunner on the worker thread, each under
	 * its lock.
	 */
	final ArrayList pendingRequests;
	/**
	 * Set under the pendingRequests lock when a worker is started, and cleared there by the
	 * worker once it finds the queue empty.
	 */
	boolean workerRunning = false;
	WeakReference contextRef = null;
	/**
	 * The icon array is held for the loader's life, so queued requests can always load.
	 */
	TypedArray icons = null;
	
	private Thread workerThread;

	private ImageLoader(ImageCache cache, Context context) {
		// Handler binds to the creating thread's looper, so the loader must be created on the main
		// thread for deliveries to arrive there.
		mainHandler = new Handler();
		queueRunner = new QueueRunner(this, (byte) 0);
		this.cache = cache;
		this.pendingRequests = new ArrayList();
		this.contextRef = new WeakReference(context);
		workerThread = new Thread(queueRunner);
		Resources resources = context.getResources();
		if(resources != null) {
			icons = resources.obtainTypedArray(R.array.activity_icons);
		} 
	}
	
	public static ImageLoader create(Context context) {
		return new ImageLoader(new SoftImageCache(), context);
	}
	/**
	 * Returns the cached drawable at once, or returns null after queuing. In the second case the
	 * result arrives later through callback on the main thread.
	 */
	public final Drawable requestDrawable(int iconIndex, DrawableLoadListener callback) {
		if( cache.containsDrawable( iconIndex )) {
			Drawable cachedDrawable = cache.getDrawable(iconIndex);
			if( cachedDrawable != null ) {
				return cachedDrawable;
			}
		}
		LoadRequest item = new LoadRequest(this, (byte) 0);
		item.iconIndex = iconIndex;
		item.callback = callback;

		synchronized (pendingRequests) {
			pendingRequests.add(item);
			// A Thread can run only once, so a finished worker is replaced by a new thread around
			// the same QueueRunner.
			if (workerThread.getState() == Thread.State.NEW) {
				workerThread.start();
			} else if (!workerRunning) {
				//If the worker has found the queue empty, create a new thread to restart it.
				workerThread = new Thread(queueRunner);
				workerThread.start();
			}
			workerRunning = true;
		}
		return null;
	}
}

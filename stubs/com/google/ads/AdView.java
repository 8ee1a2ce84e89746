/*
 * Stand-in for the ad SDK's banner view (the SDK is a service that is not rebuilt here). There is
 * no ad server: it shows a plain area, reports an ad received while the device has a network and
 * a failure while it has none, and an opened ad when it is tapped.
 */
package com.google.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /**
     * Reports the outcome later on the main thread, as an ad request does.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                ConnectivityManager manager = (ConnectivityManager) getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    listener.a();
                } else {
                    listener.a(e.NETWORK_ERROR);
                }
            }
        });
    }

    @Override
    public boolean performClick() {
        if (listener != null) {
            listener.b();
        }
        return super.performClick();
    }

    /** Nothing refreshes in this stand-in, so there is nothing to hold. */
    public void pause() {
    }

    public void resume() {
    }

    /** No outcome is reported after this. */
    public void destroy() {
        listener = null;
    }
}

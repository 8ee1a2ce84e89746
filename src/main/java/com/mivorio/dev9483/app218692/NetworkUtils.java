/*
 * Asks the connectivity service for the active network and reports whether it is connected; a
 * missing service or no active network both count as offline.
 */
package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetworkUtils {
    /**
     * True while the device has a connected network.
     */
    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = (manager == null) ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

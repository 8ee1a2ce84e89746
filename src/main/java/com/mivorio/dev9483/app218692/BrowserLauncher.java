/*
 * Builds an ACTION_VIEW intent for a URL and starts it; the download listener and the WebView
 * client both send their URLs here.
 */
package com.mivorio.dev9483.app218692;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL in the app that shows it, usually the browser.
 */
final class BrowserLauncher {
    /**
     * Throws ActivityNotFoundException when no app takes the URL; the caller reports it.
     */
    static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

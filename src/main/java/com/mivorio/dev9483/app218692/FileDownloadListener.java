/*
 * As a WebView's DownloadListener, it ignores the user agent, content disposition, mime type and
 * length, and passes only the URL to BrowserLauncher.
 */
package com.mivorio.dev9483.app218692;

import android.webkit.DownloadListener;

/**
 * Hands a download link to the system, which opens it in the app that takes it.
 */
final class FileDownloadListener implements DownloadListener {
    final Website101138 activity;

    FileDownloadListener(Website101138 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        BrowserLauncher.openUrl(activity, url);
    }
}

/*
 * The WebView calls these hooks as it navigates. Links are sorted by scheme, and the start and
 * finish of a page flip the screen's progressRequested flag and its progress display. Each
 * finished page becomes the text of the shared share model. The client writes straight into fields
 * and methods of Website101138, so it only works with that screen.
 */
package com.mivorio.dev9483.app218692;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web pages in the screen's WebView and hands any other link (mailto:, tel:, market: and
 * the like) to the app that takes it. The refresh item shows progress while a page loads, and the
 * share menu offers the page that finished loading.
 */
final class LinkWebViewClient extends WebViewClient {
    final Website101138 activity;

    /**
     * The byte parameter is not used.
     */
    LinkWebViewClient(Website101138 activity, byte b) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The check is case-sensitive, so a link starting with HTTP: is handed to another app
        // instead of staying here.
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        try {
            BrowserLauncher.openUrl(activity, url);
            return true;
        } catch (ActivityNotFoundException e) {
            // No app takes the link, so the WebView shows what it can of it.
            return false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressRequested = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressRequested = false;
        activity.hideProgress();
        // The model is looked up under DEFAULT_MODEL, the name ShareActionProvider also uses, so
        // the Share submenu offers the last finished URL. For example, once page2 finishes, the
        // app picked from the menu receives that URL as EXTRA_TEXT.
        ShareActivityModel.get(activity, ShareActionProvider.DEFAULT_MODEL).setIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url));
    }
}

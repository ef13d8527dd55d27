/*
 * Hands each WebView download start unchanged to the static TabModel.onDownloadStart. It keeps no
 * state, so one instance can be shared.
 */
package com.peldeto.sousuo.activity.browser.tab;

import android.webkit.DownloadListener;

public final class TabDownloadListener implements DownloadListener {

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        TabModel.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}

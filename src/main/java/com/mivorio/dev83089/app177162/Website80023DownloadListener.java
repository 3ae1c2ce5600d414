/*
 * Turns each WebView download on one web screen into a VIEW intent for its URL.
 */
package com.mivorio.dev83089.app177162;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in Website80023 to another app.
 */
final class Website80023DownloadListener implements DownloadListener {

    final Website80023 activity;

    Website80023DownloadListener(Website80023 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        // The user agent, content disposition, MIME type and length are all dropped; only the URL
        // is passed on.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

/*
 * Decides which links a web screen's WebView loads itself and which go to another app.
 */
package com.mivorio.dev83089.app177162;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in the WebView of Website79998; any other scheme (mailto:, tel:,
 * market:) goes to another app.
 */
final class Website79998ViewClient extends WebViewClient {

    final Website79998 activity;

    private Website79998ViewClient(Website79998 activity) {
        this.activity = activity;
    }

    Website79998ViewClient(Website79998 activity, byte ignored) {
        this(activity);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // Schemes are matched case-sensitively, and a link without a scheme has a null one, so
        // "HTTP" and schemeless links both go to another app.
        if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        // Returning true stops the WebView from loading the link itself.
        return true;
    }
}

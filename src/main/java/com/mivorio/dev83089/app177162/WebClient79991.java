/*
 * Decides, for each link a web screen follows, whether its WebView loads it or another app opens
 * it.
 */
package com.mivorio.dev83089.app177162;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps web and file links in the WebView of Website79991; any other scheme (mailto:, tel:,
 * market:) goes to another app.
 */
final class WebClient79991 extends WebViewClient {

	final Website79991 activity;

	private WebClient79991(Website79991 activity) {
		this.activity = activity;
	}

	WebClient79991(Website79991 activity, byte ignored) {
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
		return true;
	}
}

/*
 * Turns each WebView download on one web screen into a VIEW intent for its URL.
 */
package com.mivorio.dev83089.app177162;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download started in Website79991 to another app.
 */
final class DownloadHandler79991 implements DownloadListener {

	final Website79991 activity;

	DownloadHandler79991(Website79991 activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition,
			String mimetype, long contentLength) {
		// The user agent, content disposition, MIME type and length are dropped; only the URL is
		// passed on.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

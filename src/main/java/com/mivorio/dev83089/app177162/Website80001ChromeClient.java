/*
 * Copies a web screen's load progress into its showProgressOnCreate field and its action bar
 * spinner.
 */
package com.mivorio.dev83089.app177162;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the action bar spinner while a page of Website80001 loads.
 */
final class Website80001ChromeClient extends WebChromeClient {

    final Website80001 activity;

    private Website80001ChromeClient(Website80001 activity) {
        this.activity = activity;
    }

    /**
     * The byte is never read; it only picks this constructor, which hands off to the private one.
     */
    Website80001ChromeClient(Website80001 activity, byte ignored) {
        this(activity);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Kept in step, so a menu built while the page loads shows the spinner too.
        activity.showProgressOnCreate = newProgress < 100;
        // WebView reports progress from 0 to 100, so a report of 35 shows the spinner and only 100
        // hides it again.
        if (newProgress < 100) {
            activity.showProgress();
        } else {
            activity.hideProgress();
        }
    }
}

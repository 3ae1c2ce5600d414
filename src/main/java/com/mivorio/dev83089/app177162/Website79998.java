/*
 * Hosts a full-screen WebView page inside an ActionBarSherlock activity, along with an ad banner,
 * an About dialog and a refresh action. onCreate configures the action bar and the WebView, then
 * picks the first page: an asset path named in the launch intent, else restored history, else a
 * configured start URL. The lifecycle callbacks keep the banner, the WebView and cookie syncing in
 * step with the activity. onCreateOptionsMenu stores the refresh item, which showProgress and
 * hideProgress later swap between a spinner and its normal look.
 */
package com.mivorio.dev83089.app177162;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website79998 extends SherlockActivity {

    /**
     * -1 means no mode chosen yet; onCreate replaces it with the helper's default, and onStart
     * applies the stored value each time the activity starts.
     */
    int actionBarMode = -1;
    boolean unusedFlag = false;
    /**
     * When true, the refresh item shows the spinner as soon as the menu is built, covering
     * progress that was requested before the menu existed.
     */
    boolean showProgressOnCreate = false;
    /**
     * Geolocation is enabled in onCreate only when this is true.
     */
    boolean geolocationEnabled = false;
    WebView webView;
    /**
     * All four zoom and viewport settings in onCreate follow this single flag, so turning it off
     * also turns off overview mode and wide viewport.
     */
    private boolean zoomEnabled = true;
    /**
     * Null until onCreateOptionsMenu runs; showProgress and hideProgress do nothing while it is
     * null.
     */
    private MenuItem refreshItem;
    private int savedActionBarMode = -1;

    @Override
    public void onBackPressed() {
        // The banner manager sees the press first; super then finishes the activity as usual.
        AdBannerManager.handleBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website79998);

        if (this.actionBarMode == -1) {
            this.actionBarMode = ActionBarHelper.getDefaultActionBarMode(this);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false);
            ActionBarHelper.applyActionBarMode(actionBar, this.actionBarMode);
        }

        // This must happen before onPause and onResume call getInstance, which throws if no
        // instance has been created.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website79998ChromeClient(this, (byte) 0));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Website79998ViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // The path is built from the package name, so it points inside this app's own data
        // directory.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);


        // Only runs above API level 7, because setPluginState does not exist on older levels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(android.webkit.WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
        webView.getSettings().setSupportZoom(this.zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
        webView.getSettings().setUseWideViewPort(this.zoomEnabled);

        webView.setDownloadListener(new Website79998DownloadListener(this));

        String target = "";

        Intent navigationIntent = getIntent();
        if (navigationIntent != null) {
            target = navigationIntent.getStringExtra("com.mivorio.dev83089.app177162.NAVIGATION_PAGE");
        }

        if (target != null && !target.equals("")) {
            target = "file:///android_asset/Website79998" + target;
            webView.loadUrl(target);
        } else if (savedInstanceState != null) {
            // Restores the back/forward list that onSaveInstanceState wrote into this bundle.
            webView.restoreState(savedInstanceState);
        } else {
            // Load the configured start page
            webView.loadUrl(this.getString(R.string.Website79998_webview_content));
        }

        LinearLayout contentLayout = (LinearLayout)findViewById(R.id.contentLayout);
        AdBannerManager.addBanner(this, contentLayout, AdSize.NONE);
        AppInitializer.initialize(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch (id) {
            case 0:
                dialog = AboutDialogBuilder.createAboutDialog(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        // Both menu resources are inflated into the same menu, so the web actions and the default
        // actions appear together.
        inflater.inflate(R.menu.webview_options_menu, menu);
        inflater.inflate(R.menu.default_options_menu, menu);

        refreshItem = menu.findItem(R.id.refresh);

        if (showProgressOnCreate) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        AdBannerManager.destroyBanner(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history; otherwise super handles the key,
        // which is what eventually reaches onBackPressed.
        boolean result;

        // Check if the key event was the Back button and if there's
        // history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            result = true;
        }
        // If it wasn't the Back key or there's no web history to go
        // back to, pass on to the default behaviour
        else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Refresh always reports the item as handled; other items go to the helper first and reach
        // super only if the helper returns false.
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
            default:
                if (!ActionBarHelper.handleOptionsItem(this, item)) {
                    result = super.onOptionsItemSelected(item);
                }
        }

        return result;
    }

    @Override
    protected void onPause() {
        AdBannerManager.onActivityPaused();
        // The banner is paused before super.onPause, while onResume resumes it only after
        // super.onResume.
        AdBannerManager.pauseBanner(this);

        super.onPause();
        // Runs after super.onPause; see invokeWebViewMethod for what happens when the call cannot
        // be made.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();


    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();

        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();

        AdBannerManager.resumeBanner(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView history into the same bundle that onCreate passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdBannerManager.onActivityStarted();
        ActionBarHelper.refreshActionBarMode(getSupportActionBar(), this.actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();

        AdBannerManager.onActivityStopped();
    }

    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    /**
     * Calls a public no-argument WebView method by name through reflection. If the method does not
     * exist or is not accessible, or if it throws, the exception is swallowed and the call has no
     * effect.
     */
    private void invokeWebViewMethod(String methodName) {
        if (webView != null) {
            try {
                Method method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }
    }

}

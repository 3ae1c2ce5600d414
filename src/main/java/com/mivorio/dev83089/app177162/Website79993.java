/*
 * Shows a web page full screen in a WebView, with an action bar, an ad banner and an about dialog.
 * onCreate configures the action bar, cookie syncing and the WebView. It then loads an asset page
 * named by the intent, or restores saved state, or loads the default address from a string
 * resource. The refresh menu item is kept so showProgress and hideProgress can swap a spinner into
 * it. Lifecycle callbacks forward to AdBannerManager and pause or resume the WebView and cookie
 * syncing.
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

/**
 * This activity displays a web page in a full screen web view with a progress 
 * spinner. This is intended to display the default URL linked
 * with the activity, or one of the asset files.
 *
 */
public class Website79993 extends SherlockActivity{

	@SuppressWarnings("unused")
	private int spareIndex = -1;
	
	/**
	 * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
	 * menu exists.
	 */
	private MenuItem refreshItem;
	
	WebView webView;
	int actionBarMode = -1;
	boolean pendingReload = false;
	/**
	 * Lets a spinner requested before the menu exists appear once onCreateOptionsMenu finds the
	 * refresh item.
	 */
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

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
	
	@Override
	public void onBackPressed() {
		AdBannerManager.handleBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.website79993);
		
		// -1 means no mode has been chosen yet; the resolved value is reused by onStart.
		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getDefaultActionBarMode(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false);
			ActionBarHelper.applyActionBarMode(actionBar, actionBarMode);
		}
		
		// Creates the cookie sync singleton that onPause and onResume later fetch with
		// getInstance, so it must run before those callbacks.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient79993(this, (byte) 0));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new WebClient79993(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// The database path is built from the package name, so for a package com.example it
		// becomes /data/data/com.example/databases/.
		webView.getSettings().setDatabasePath(
				"/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			// Requires Android 2.2 for plugin support
			webView.getSettings().setPluginState(
					android.webkit.WebSettings.PluginState.ON);
		}
		
		// One flag drives all four zoom and viewport settings, so turning zoom off also disables
		// overview loading and the wide viewport.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadHandler79993(this));
		
		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, so the check below treats a
			// missing page and an empty one alike.
			navigationPage = intent.getStringExtra("com.mivorio.dev83089.app177162.NAVIGATION_PAGE");
		}
		if (navigationPage != null && !navigationPage.equals("")) {
			String url = "file:///android_asset/Website79993" + navigationPage;
			webView.loadUrl(url);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website79993_webview_content));
			}
		}
		
		AdBannerManager.addBanner(this,
				(LinearLayout) findViewById(R.id.contentLayout),
				AdSize.NONE
		);
		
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
				break;
		}
		return dialog;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		// Both menus are inflated into the same menu, so the refresh item may come from either;
		// findItem returns null if neither has it.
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
		boolean result;
		// The back key first steps back through the WebView's history; only when there is none
		// does normal key handling run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			result = true;
			break;
		default:
			// Short-circuit evaluation consults the superclass only when ActionBarHelper did not
			// handle the item.
			result = ActionBarHelper.handleOptionsItem(this, item) || super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
	@Override
	protected void onPause() {
		AdBannerManager.onActivityPaused();
		AdBannerManager.pauseBanner(this);
		super.onPause();
		
		invokeWebViewMethod("onPause");
		// Stops cookie syncing while paused; onResume restarts it with startSync.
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
		// Saves the WebView's history into the same bundle that onCreate later passes to
		// restoreState.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		AdBannerManager.onActivityStarted();
		
		ActionBarHelper.refreshActionBarMode(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		AdBannerManager.onActivityStopped();
		
	}
	
	/**
	 * Calls a no-argument public WebView method by name, looked up at run time; if the method does
	 * not exist or the call throws, the exception is caught and the lifecycle callback carries on.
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

/*
 * Tests both styles of web screen, Website79991 and Website79998, running each check once per
 * class in STYLES. open builds a screen with an optional navigation page, and web returns the
 * ShadowWebView, which records loaded URLs and the counts of reload and goBack calls instead of
 * rendering. The tests cover the start page and asset pages, history after recreation, menu
 * refresh and the progress spinner, Back through history, and links handed to other apps. AdsTest
 * reuses STYLES, open, web and pressBack.
 */
package com.mivorio.dev83089.app177162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The web screens of both styles: start page, history, refresh, spinner, Back, outside links. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

  /**
   * Generic arrays cannot be created directly, so a raw Class array is built and the unchecked
   * warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  static final Class<? extends Activity>[] STYLES = new Class[] {
      Website79991.class, Website79998.class };

  static ActivityController<? extends Activity> open(Class<? extends Activity> screen,
      String page) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
    // A null page leaves the extra out entirely, whereas an empty string is still put as an extra.
    if (page != null) {
      intent.putExtra("com.mivorio.dev83089.app177162.NAVIGATION_PAGE", page);
    }
    // setup runs the full start-up, so the first page has already been requested when this
    // returns.
    return Robolectric.buildActivity(screen, intent).setup();
  }

  static WebView webView(Activity screen) {
    return (WebView) screen.findViewById(R.id.webView1);
  }

  static ShadowWebView web(Activity screen) {
    return shadowOf(webView(screen));
  }

  /**
   * The simple name is used lowercased in the start URL and as it stands in the asset folder.
   */
  static String name(Class<?> screen) {
    return screen.getSimpleName();
  }

  @Test
  public void opensStartPageOrTheNavigationPageAsset() {
    for (Class<? extends Activity> screen : STYLES) {
      String start = "https://example.com/" + name(screen).toLowerCase();
      assertEquals(start, web(open(screen, null).get()).getLastLoadedUrl());
      assertEquals(start, web(open(screen, "").get()).getLastLoadedUrl());
      assertEquals("file:///android_asset/" + name(screen) + "/help.html",
          web(open(screen, "/help.html").get()).getLastLoadedUrl());
    }
  }

  @Test
  public void recreatedScreenRestoresItsHistory() {
    for (Class<? extends Activity> screen : STYLES) {
      ActivityController<? extends Activity> controller = open(screen, null);
      web(controller.get()).pushEntryToHistory("https://example.com/start");
      web(controller.get()).pushEntryToHistory("https://example.com/next");
      // Recreation destroys the screen and builds a new one from its saved state.
      controller.recreate();
      assertEquals("https://example.com/next", web(controller.get()).getLastLoadedUrl());
      // The last URL is the later entry and going back is possible, so both history entries
      // survived.
      assertTrue(webView(controller.get()).canGoBack());
    }
  }

  @Test
  public void refreshReloadsAndTheSpinnerShowsWhileAPageLoads() {
    for (Class<? extends Activity> screen : STYLES) {
      Activity activity = open(screen, null).get();
      // A true result means the screen handled the refresh item, and that triggers exactly one
      // reload.
      assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
      assertEquals(1, web(activity).getReloadInvocations());

      // Progress 40 stands for a page still loading and 100 for a finished one.
      web(activity).getWebChromeClient().onProgressChanged(webView(activity), 40);
      assertEquals(1, spinners(activity));
      // A menu built while the page loads shows the spinner too.
      activity.invalidateOptionsMenu();
      assertEquals(1, spinners(activity));
      web(activity).getWebChromeClient().onProgressChanged(webView(activity), 100);
      assertEquals(0, spinners(activity));
    }
  }

  private static int spinners(Activity activity) {
    // Idling first lets posted menu and view updates apply before the spinners are counted.
    shadowOf(Looper.getMainLooper()).idle();
    return count(activity.getWindow().getDecorView());
  }

  private static int count(View view) {
    // isShown requires the view and all its ancestors to be visible, so a hidden spinner is not
    // counted.
    int found = view instanceof ProgressBar && view.isShown() ? 1 : 0;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        found += count(((ViewGroup) view).getChildAt(i));
      }
    }
    return found;
  }

  @Test
  public void backStepsThroughHistoryThenClosesTheScreen() {
    for (Class<? extends Activity> screen : STYLES) {
      Activity activity = open(screen, null).get();
      web(activity).pushEntryToHistory("https://example.com/start");
      web(activity).pushEntryToHistory("https://example.com/next");
      pressBack(activity);
      // With two entries, the first Back steps back once and keeps the screen open.
      assertEquals(1, web(activity).getGoBackInvocations());
      assertFalse(activity.isFinishing());
      pressBack(activity);
      // The count stays at 1 because the second Back has no entry to go back to, so it closes the
      // screen instead.
      assertEquals(1, web(activity).getGoBackInvocations());
      assertTrue(activity.isFinishing());
    }
  }

  static void pressBack(Activity activity) {
    // A full down and up pair is sent, as a real key press does; Activity's default Back handling
    // acts on the up event of a tracked down.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void mailLinksAndDownloadsGoToAnotherAppWebLinksStay() {
    for (Class<? extends Activity> screen : STYLES) {
      Activity activity = open(screen, null).get();
      ShadowActivity shadow = shadowOf(activity);
      WebView view = webView(activity);
      // An http link returns false, so it stays in the WebView, and no activity is started.
      assertFalse(web(activity).getWebViewClient()
          .shouldOverrideUrlLoading(view, "https://example.com/other"));
      assertNull(shadow.getNextStartedActivity());

      assertTrue(web(activity).getWebViewClient()
          .shouldOverrideUrlLoading(view, "mailto:someone@example.com"));
      Intent mail = shadow.getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, mail.getAction());
      assertEquals("mailto:someone@example.com", mail.getDataString());

      // The arguments are URL, user agent, content disposition, MIME type and length, and the
      // download is handed to another app as an ACTION_VIEW of its URL.
      web(activity).getDownloadListener().onDownloadStart("https://example.com/file.zip",
          "agent", "attachment", "application/zip", 10L);
      Intent download = shadow.getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, download.getAction());
      assertEquals("https://example.com/file.zip", download.getDataString());
    }
  }
}

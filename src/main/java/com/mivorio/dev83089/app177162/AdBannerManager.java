/*
 * Static entry point between the web screens and the ad code. addBanner tries the single banner
 * network and falls back when that shows nothing, while pause, resume and destroy only forward
 * lifecycle events. Both networks live in static fields, so every screen shares them.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Places the banner of every web screen and passes the screen's lifecycle on to the ad networks.
 */
final class AdBannerManager {

  /**
   * The app's banner network. This app configures none, so it is the network that never shows.
   */
  private static final AdNetwork bannerNetwork = new NullAdNetwork();
  /**
   * There is one instance for the whole process, so a fallback index that one screen moves is seen
   * by the next screen until destroyBanner resets it.
   */
  private static final FallbackAdManager fallbackManager = new FallbackAdManager();

  private AdBannerManager() { }

  /**
   * Shows the banner in layout; when it shows nothing, the next fallback network is asked for,
   * with layout as its anchor.
   */
  static void addBanner(Activity activity, LinearLayout layout, AdSize size) {
    if (!bannerNetwork.show(activity, layout, size)) {
      fallbackManager.requestFallbackNetwork(layout);
    }
  }

  static void pauseBanner(Activity activity) {
    FallbackAdManager.dispatchActivityPause(activity);
  }

  static void resumeBanner(Activity activity) {
    FallbackAdManager.dispatchActivityResume(activity);
  }

  static void destroyBanner(Activity activity) {
    fallbackManager.resetFallbackIndex();
  }

  // The hooks below stay empty, as AdNetwork's own hooks do: without an ad SDK there is nothing
  // for them to act on.

  static void handleBackPressed(Activity activity) { }

  static void onActivityPaused() { }

  static void onActivityStarted() { }

  static void onActivityStopped() { }
}

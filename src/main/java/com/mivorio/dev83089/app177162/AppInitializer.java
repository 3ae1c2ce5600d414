/*
 * Holds the one start-up step that every screen shares; it keeps no state of its own and only
 * passes the event on to FallbackAdManager.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;

final class AppInitializer {

  private AppInitializer() { }

  /**
   * Called at the end of every screen's onCreate: passes the create event on to the ad networks.
   */
  static void initialize(Activity activity) {
    FallbackAdManager.dispatchActivityCreate(activity);
  }
}

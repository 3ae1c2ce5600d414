/*
 * Reads the auto-hide switch from resources, so changing it needs no code change.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;

final class AdPolicy {

  private AdPolicy() { }

  /**
   * Whether a shown banner slides away after 20 s; set by the bool resource ad_auto_hide.
   */
  static boolean isAutoHideEnabled(Activity activity) {
    return activity.getResources().getBoolean(R.bool.ad_auto_hide);
  }
}

/*
 * Looks up a view by id within an anchor's subtree, searching the anchor as well.
 */
package com.mivorio.dev83089.app177162;

import android.view.View;

final class ViewLookup {

  private ViewLookup() { }

  /**
   * Returns the view under anchor (anchor included) with this id, or null.
   */
  static View findSlot(View anchor, int id) {
    return anchor.findViewById(id);
  }
}

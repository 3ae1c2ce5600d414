/*
 * Receives a loaded drawable; the icon loader calls it on the main thread.
 */
package com.mivorio.dev83089.app177162;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
  void onDrawableLoaded(Drawable drawable);
}

package com.mivorio.dev83089.app177162;

import android.graphics.drawable.Drawable;

/**
 * Drawables keyed by int id. get may return null on a miss.
 */
public interface DrawableCache {
  Drawable get (int resId);
  boolean contains(int resId);
  void put(int resId, Drawable d);
}

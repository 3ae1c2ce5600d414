/*
 * Cache of drawables keyed by an int id, here the icon index.
 */
package com.mivorio.dev83089.app177162;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
  Drawable get (int id);
  boolean contains(int id);
  void put(int id, Drawable d);
}

/*
 * DrawableCache backed by Picasso's LruCache of bitmaps, keyed by the decimal string of the id.
 * Each get wraps the stored bitmap in a new BitmapDrawable, using resources from a weakly held
 * context.
 */
package com.mivorio.dev83089.app177162;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
  private final LruCache lruCache;
  private WeakReference<Context> contextRef =
      null;

  public LruDrawableCache(Context context) {
    lruCache = new LruCache(context);
    contextRef = new WeakReference<Context>(context);
  }

  @Override
  public Drawable get(int id) {
    Bitmap bitmap = lruCache.get(Integer.toString(id));
    Resources r = null;
    if (contextRef != null) {
      Context c = contextRef.get();
      if (c != null) {
        r = c.getResources();
      }
    }
    // Once the context has been collected, get returns null even for a cached bitmap, while
    // contains still returns true.
    if (bitmap != null && r != null) {
      return new BitmapDrawable(r, bitmap);
    } else {
      return null;
    }
  }

  @Override
  public boolean contains(int id) {
    return lruCache.get(Integer.toString(id)) != null;
  }

  @Override
  public void put(int id, Drawable d) {
    Bitmap bm = null;
    if (d instanceof BitmapDrawable) {
      bm = ((BitmapDrawable) d).getBitmap();
    } else {
      // Drawables that are not bitmaps are drawn into a bitmap at their intrinsic size; sizes of 0
      // or less, such as the -1 reported when there is no intrinsic size, become 1 so createBitmap
      // gets valid dimensions.
      int w = d.getIntrinsicWidth();
      if (w <= 0) {
        w = 1;
      }
      int h = d.getIntrinsicHeight();
      if (h <= 0) {
        h = 1;
      }

      bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bm);
      d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      d.draw(canvas);
    }

    if (bm != null) {
      lruCache.set(Integer.toString(id), bm);
    }
  }

}

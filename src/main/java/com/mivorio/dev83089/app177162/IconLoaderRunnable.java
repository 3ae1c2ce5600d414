/*
 * Body of ActivityIconLoader's worker thread: it drains the shared queue, serves icons from the
 * cache when present and otherwise loads them from the icon TypedArray, and posts each result to
 * the main handler. The drain holds this object's monitor, the same lock loadIcon takes while it
 * enqueues, and the thread ends once the queue is empty.
 */
package com.mivorio.dev83089.app177162;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoaderRunnable implements Runnable {

  final ActivityIconLoader loader;

  private IconLoaderRunnable(ActivityIconLoader loader) {
    this.loader = loader;
  }

  IconLoaderRunnable(ActivityIconLoader loader, byte ignored) {
    this(loader);
  }

  @Override
  public void run() {
    synchronized (this) {
      while (loader.pendingRequests.size() > 0) {
        IconRequest request = loader.pendingRequests
            .remove(0);
        if (request != null) {
          if (loader.cache.contains(request.iconIndex)
              && loader.cache.get(request.iconIndex) != null) {
            loader.mainHandler
                .post(new DeliverCachedDrawableRunnable(this,
                    request));
          } else {
            Context c = null;
            if (loader.contextRef != null) {
              c = loader.contextRef.get();
            }
            TypedArray ta = null;
            if (loader.typedArrayRef != null) {
              ta = loader.typedArrayRef.get();
            }
            // When the weakly held TypedArray has been collected, it is obtained again from the
            // context's resources.
            if (ta == null && c != null) {
              loader.reloadTypedArray(c.getResources());
              if (loader.typedArrayRef != null) {
                ta = loader.typedArrayRef.get();
              }
            }
            // The index must be at least 0, below 16777215 and below the array length; otherwise,
            // or when the context is gone, the request is dropped with no callback.
            if (c != null && ta != null && request != null
                && request.iconIndex >= 0
                && request.iconIndex < 16777215) {
              if (request.iconIndex < ta.length()) {
                try {
                  Drawable drawable = ta
                      .getDrawable(request.iconIndex);
                  if (drawable != null) {
                    // The drawable is cached before delivery, so later requests for this index
                    // take the cached path.
                    loader.cache.put(request.iconIndex, drawable);
                    loader.mainHandler
                        .post(new DeliverDrawableRunnable(this,
                            request, drawable));
                  }
                } catch (Resources.NotFoundException nfe) {
                  // skip icons that cannot be resolved
                }
              }
            }
          }
        }
      }
    }
  }
}

/*
 * Runs on the main thread and reads the icon from the cache again at delivery time, so if the
 * cache then returns null the callback is not called.
 */
package com.mivorio.dev83089.app177162;

import android.graphics.drawable.Drawable;

final class DeliverCachedDrawableRunnable implements Runnable {
  final IconLoaderRunnable loaderRunnable;
  final IconRequest request;

  DeliverCachedDrawableRunnable(IconLoaderRunnable loaderRunnable,
      IconRequest request) {
    this.loaderRunnable = loaderRunnable;
    this.request = request;
  }

  @Override
  public void run() {
    if (request.callback != null) {
      Drawable drawable = loaderRunnable.loader.cache
          .get(request.iconIndex);
      if (drawable != null) {
        request.callback.onDrawableLoaded(drawable);
      }
    }
  }
}

/*
 * Runs on the main thread and passes an icon that was just loaded to the request's callback; it
 * does nothing when the request has no callback.
 */
package com.mivorio.dev83089.app177162;

import android.graphics.drawable.Drawable;

final class DeliverDrawableRunnable implements Runnable {
  final IconLoaderRunnable loaderRunnable;
  final IconRequest request;
  final Drawable drawable;

  DeliverDrawableRunnable(IconLoaderRunnable loaderRunnable,
      IconRequest request, Drawable drawable) {
    this.loaderRunnable = loaderRunnable;
    this.request = request;
    this.drawable = drawable;
  }

  @Override
  public void run() {
    if (request.callback != null) {
      request.callback.onDrawableLoaded(drawable);
    }
  }
}

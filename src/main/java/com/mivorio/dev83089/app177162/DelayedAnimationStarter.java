/*
 * Runnable posted to a Handler to start an animation later; it holds the view weakly so a pending
 * post does not keep it alive, and it skips views that were collected or set to GONE.
 */
package com.mivorio.dev83089.app177162;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
  private final WeakReference<View> viewRef;
  private final Animation animation;

  public DelayedAnimationStarter(View view, Animation animation) {
    viewRef = new WeakReference<View>(view);
    this.animation = animation;
  }

  @Override
  public void run() {
    View view = viewRef.get();
    if (view != null && animation != null) {
      int visibility = view.getVisibility();
      if (visibility != View.GONE) {
      view.startAnimation(animation);
      }
    }
  }
}

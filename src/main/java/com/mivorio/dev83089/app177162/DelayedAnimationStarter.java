package com.mivorio.dev83089.app177162;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
  /**
   * Held weakly so the pending post does not keep the view alive. If the view has been collected,
   * run does nothing.
   */
  private final WeakReference viewRef;
  private final Animation animation;

  public DelayedAnimationStarter(View view, Animation a) {
    viewRef = new WeakReference<View>(view);
    animation = a;
  }

  @Override
  public void run() {
    View me = (View) viewRef.get();
    Animation a = animation;
    if (me != null && a != null) {
      int visibility = me.getVisibility();
      // Only GONE views are skipped. INVISIBLE views still animate.
      if (visibility != View.GONE) {
      me.startAnimation(a);
      }
    }
  }
}

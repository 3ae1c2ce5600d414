/*
 * Animation listener that acts only when a slide ends, and only on the view it was built with.
 */
package com.mivorio.dev83089.app177162;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide has ended, so it no longer takes space.
 */
final class AnimationEndHandler implements Animation.AnimationListener {
  private final View view;

  AnimationEndHandler(View view) {
    this.view = view;
  }

  /**
   * Start and repeat need no action, because only the end changes visibility.
   */
  @Override
  public void onAnimationStart(Animation animation) { }

  @Override
  public void onAnimationRepeat(Animation animation) { }

  @Override
  public void onAnimationEnd(Animation animation) {
    view.setVisibility(View.GONE);
  }
}

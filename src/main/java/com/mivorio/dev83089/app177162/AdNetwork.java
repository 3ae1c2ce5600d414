/*
 * Base type for an ad provider: subclasses supply a layout id, an enabled flag and setup for the
 * inflated view. show() inflates that view, adds it to the parent and, for the DOWN and UP sizes
 * with auto-hide on, schedules a slide-out. The lifecycle hooks are empty by default.
 * FallbackAdManager sets listener and shown when it picks a network.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {

  FallbackListener listener;
  boolean shown = false;

  protected void onActivityResume(Activity activity) { }

  protected void onActivityPause(Activity activity) { }

  protected void onActivityCreate(Activity activity) { }

  protected abstract int getLayoutId();

  /**
   * Returns null when the network is disabled or the inflater is null; the boolean from
   * onViewInflated is ignored, so the view is returned even if setup reports false.
   */
  public View inflateView(LayoutInflater inflater) {
    int layoutId = getLayoutId();
    View inflated = null;
    if (isEnabled() && inflater != null) {
      inflated = inflater.inflate(layoutId, null);
      if (inflated != null) {
        this.onViewInflated(inflated);
      }
    }
    return inflated;
  }

  protected abstract boolean onViewInflated(View view);

  protected abstract boolean isEnabled();

  /**
   * Returns false when activity or parent is null or no view is inflated. Any inflated view
   * gives true, whatever the size.
   */
  public boolean show(Activity activity, ViewGroup parent, AdSize size) {
    if (activity == null || parent == null)
      return false;

    View inflated = this.inflateView(activity.getLayoutInflater());
    if (inflated != null) {
      parent.addView(inflated);
      Handler displayHandler = null;
      AccelerateInterpolator accInterpolator = null;
      TranslateAnimation anim = null;
      // A null size throws NullPointerException here, because switching on an enum dereferences
      // it.
      switch (size) {
      case DOWN:
        // After 20 seconds a 500 ms accelerating slide moves the view down by its own height; the
        // starter skips it if the view is GONE by then.
        if (AdPolicy.isAutoHideEnabled(activity)) {
          displayHandler = new Handler();
          anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
          0.0f,
          Animation.RELATIVE_TO_SELF, 0.0f,
          Animation.RELATIVE_TO_SELF,
          0.0f,
          Animation.RELATIVE_TO_SELF, 1.0f);
          anim.setDuration(500);
          accInterpolator = new AccelerateInterpolator(
          1.0f);
          anim.setInterpolator(accInterpolator);
          anim.setAnimationListener(new AnimationEndHandler(inflated));
          DelayedAnimationStarter delayedStart = new DelayedAnimationStarter(inflated, anim);
          displayHandler.postDelayed(delayedStart, 20000);
        }
        // Returns straight away with the same true result that the other sizes reach below.
        return true;
      case UP:
        if (AdPolicy.isAutoHideEnabled(activity)) {
          displayHandler = new Handler();
          // Same as DOWN except the slide ends at -1.0, one view height upward.
          anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
          0.0f,
          Animation.RELATIVE_TO_SELF, 0.0f,
          Animation.RELATIVE_TO_SELF,
          0.0f,
          Animation.RELATIVE_TO_SELF,-1.0f);
          anim.setDuration(500);
          accInterpolator = new AccelerateInterpolator(
          1.0f);
          anim.setInterpolator(accInterpolator);
          anim.setAnimationListener(new AnimationEndHandler(inflated));
          DelayedAnimationStarter delayedStart = new DelayedAnimationStarter(inflated, anim);
          displayHandler.postDelayed(delayedStart, 20000);
        }
        break;
      case NONE:
        break;
      default:
        break;
      }
      // NONE and any other size keep the added view with no animation.
      return true;
    } else {
      return false;
    }
  }

}

/*
 * Ad network that does nothing: it is always disabled, inflates no view, and show() returns false
 * without touching the activity or the parent, leaving the ad slot empty.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyAdNetwork extends AdNetwork {
  @Override
  protected int getLayoutId() {
    return 0;
  }
  @Override
  protected boolean onViewInflated(View view) {
    return false;
  }
  @Override
  protected boolean isEnabled() {
    return false;
  }
  @Override
  public View inflateView(LayoutInflater inflater) {
    return null;
  }
  @Override
  public boolean show(Activity activity, ViewGroup parent, AdSize size) {
    return false;
  }
}

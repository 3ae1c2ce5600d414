/*
 * Ad network stub that is always disabled and has no layout; inflateView returns null, and show
 * returns false without touching the activity or the parent.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetwork extends AdNetwork {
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
  public boolean show(Activity activity, ViewGroup parent, AdSize size) {
    return false;
  }
  @Override
  public View inflateView(LayoutInflater inflater) {
    return null;
  }
}

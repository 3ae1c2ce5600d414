/*
 * An AdNetwork with no layout (id 0) that rejects any inflated view and reports itself disabled,
 * so it never supplies a banner.
 */
package com.mivorio.dev83089.app177162;

import android.view.View;

/**
 * Stand-in: the adapter for an ad SDK that this app does not include. Ad services are not
 * rebuilt, so this network is disabled like NullAdNetwork and never shows a view.
 */
final class SecondaryNetwork extends AdNetwork {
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
}

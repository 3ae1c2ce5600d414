/*
 * One queued icon load: the index into the icon array and the callback that receives the drawable.
 */
package com.mivorio.dev83089.app177162;

final class IconRequest {
  final ActivityIconLoader loader;
  public DrawableCallback callback;
  public int iconIndex;

  private IconRequest(ActivityIconLoader loader) {
    this.loader = loader;
  }

  IconRequest(ActivityIconLoader loader, byte ignored) {
    this(loader);
  }

}

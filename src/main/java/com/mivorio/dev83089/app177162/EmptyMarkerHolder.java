/*
 * Holds one shared EmptyMarker, created when this class initializes.
 */
package com.mivorio.dev83089.app177162;

final class EmptyMarkerHolder {
  public static final EmptyMarker instance;
  static {
    instance = new EmptyMarker((byte) 0);
  }
}

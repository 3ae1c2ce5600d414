/*
 * Class with no state; the byte constructor only delegates to the private one.
 */
package com.mivorio.dev83089.app177162;

public final class EmptyMarker {
  private EmptyMarker() { }

  EmptyMarker(byte ignored) {
    this();
  }
}

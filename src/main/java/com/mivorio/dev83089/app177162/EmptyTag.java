/*
 * Class with no state; the byte argument is ignored and the constructor delegates to the private
 * one.
 */
package com.mivorio.dev83089.app177162;

public final class EmptyTag {
  private EmptyTag() {}

  EmptyTag(byte ignored) {
    this();
  }
}

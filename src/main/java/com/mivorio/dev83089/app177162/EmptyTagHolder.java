/*
 * Keeps one shared EmptyTag, created when this class first initializes.
 */
package com.mivorio.dev83089.app177162;

final class EmptyTagHolder {
  public static final EmptyTag emptyTag = new EmptyTag((byte) 0);

}

/*
 * The slide direction that a screen picks for an auto-hiding banner.
 */
package com.mivorio.dev83089.app177162;

/**
 * Where a banner slides when it auto-hides: DOWN and UP slide it out of view, NONE keeps it.
 */
public enum AdSize {
  DOWN,
  UP,
  NONE
}

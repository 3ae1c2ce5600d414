/*
 * Contract for moving on to the next ad network and for starting over from the first.
 */
package com.mivorio.dev83089.app177162;

import android.view.View;

/**
 * Chooses the next ad network when one has nothing to show.
 */
public interface FallbackListener {
  void requestFallbackNetwork(View anchor);
  void resetFallbackIndex();
}

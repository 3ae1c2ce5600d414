/*
 * Holds ad network state in static fields and serves as the FallbackListener that networks call
 * when they need another network. requestFallbackNetwork scans the positions after the current
 * fallback index and takes the first network the switch yields. It marks that network as shown,
 * makes this manager its listener, advances the index by one and passes it the slot view found
 * under the anchor. resetFallbackIndex restarts the scan. The dispatch methods forward activity
 * create, resume and pause to each network field that is not null, always in the same fixed order.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;
import android.view.View;

public final class FallbackAdManager implements FallbackListener {

  private static final boolean leadBoltEnabled =  false ;
  
  private static NullAdNetwork nullNetwork = null;
  private static PrimaryNetwork firstNetwork = null;
  private static SecondaryNetwork secondNetwork = null;
  private static TertiaryNetwork thirdNetwork = null;
  private static QuaternaryNetwork fourthNetwork = null;
  private static EmptyAdNetwork fifthNetwork = null;
  private static SenaryNetwork sixthNetwork = null;
  private static LeadBoltNetwork leadBoltNetwork = null;
  /**
   * Static, so every manager instance shares it; each request with an anchor adds one, and
   * resetFallbackIndex sets it back to 0.
   */
  private static int fallbackIndex = 0;
  /**
   * Inclusive upper bound of the scan: max(0, 7) = 7 with leadBoltEnabled false, and still 7 when
   * it is true because 1 < 7.
   */
  private static final int maxFallbackIndex = Math.max(leadBoltEnabled ? 1: 0, 7);
  private static final boolean debugFlag =  false ;
  private static int slotIndexC = -1;
  private static int slotIndexD = -1;
  private static int slotIndexE = -1;
  private static int slotIndexF = -1;
  private static int slotIndexG = 0;
  private static int slotIndexH = -1;
  private static int slotIndexI = -1;
  private static int slotIndexJ = -1;
  private static int slotIndexK = -1;
  private static int slotIndexL = -1;
  private static int slotIndexM = -1;
  private static int slotIndexN = -1;
  private static int slotIndexO = -1;
  private static int slotIndexP = -1;
  private static int slotIndexQ = -1;
  private static int slotIndexR = -1;
  private static boolean fallbackActive = false;

  @Override
  public void requestFallbackNetwork(View anchor) {
    // A null anchor does nothing at all, not even advancing the index.
    if (anchor != null) {
      // request the next network
      String message = "getNextFallbackNetwork starting from: "
          + (fallbackIndex + 1);
      AdNetwork selected = null;
      int maxSearch = maxFallbackIndex;
      // From index 0 this tries positions 1 through 7 and stops at the first network chosen.
      for (int i = fallbackIndex + 1; i <= maxSearch; ++i) {
        switch (i) {
          
          case -1: {
            if (leadBoltEnabled) {
               if (leadBoltNetwork == null) {
                leadBoltNetwork = new
                    LeadBoltNetwork();
              }
              selected = leadBoltNetwork;
              String choice = "chose LeadBolt, index: " + i;
            }
            break;
          }
        }
        if (selected != null) {
          // bail at first found
          break;
        }
      }
      if (selected != null) {
        selected.listener = this;
        selected.shown = true;
      }
      // The index advances whether or not a network was chosen, so the scan window shrinks with
      // each request until a reset.
      fallbackIndex++;
      if (selected != null) {
        // The network's layout id finds its existing slot under the anchor instead of inflating a
        // new view; if no slot is found, setup is skipped.
        View slot = ViewLookup.findSlot(anchor,
            selected.getLayoutId());
        if (slot != null) {
          selected.onViewInflated(slot);
        }
      }
    }
  }

  @Override
  public void resetFallbackIndex() {
    String message = "resetting mCurrentFallbackIndex from "
        + fallbackIndex + " to " + 0;
    fallbackIndex = 0;
  }
  
  static void touchNetworks() {
    if (firstNetwork != null) {
      PrimaryNetwork network = firstNetwork;
    }
    if (secondNetwork != null) {
      SecondaryNetwork network = secondNetwork;
    }
    if (thirdNetwork != null) {
      TertiaryNetwork network = thirdNetwork;
    }
    if (nullNetwork != null) {
      NullAdNetwork network = nullNetwork;
    }
    if (leadBoltNetwork != null) {
      LeadBoltNetwork network = leadBoltNetwork;
    }
    if (fourthNetwork != null) {
      QuaternaryNetwork network = fourthNetwork;
    }
    if (fifthNetwork != null) {
      EmptyAdNetwork network = fifthNetwork;
    }
    if (sixthNetwork != null) {
      SenaryNetwork network = sixthNetwork;
    }
  }

  /**
   * Forwards the create hook to networks already created, in this order: first, second, third,
   * null, LeadBolt, fourth, fifth, sixth.
   */
  static void dispatchActivityCreate(Activity activity) {
    if (firstNetwork != null) {
      firstNetwork.onActivityCreate(activity);
    }
    if (secondNetwork != null) {
      secondNetwork.onActivityCreate(activity);
    }
    if (thirdNetwork != null) {
      thirdNetwork.onActivityCreate(activity);
    }
    if (nullNetwork != null) {
      nullNetwork.onActivityCreate(activity);
    }
    if (leadBoltNetwork != null) {
      leadBoltNetwork.onActivityCreate(activity);
    }
    if (fourthNetwork != null) {
      fourthNetwork.onActivityCreate(activity);
    }
    if (fifthNetwork != null) {
      fifthNetwork.onActivityCreate(activity);
    }
    if (sixthNetwork != null) {
      sixthNetwork.onActivityCreate(activity);
    }
  }

  /**
   * Uses the same order and null checks as dispatchActivityCreate, for the resume hook.
   */
  static void dispatchActivityResume(Activity activity) {
    if (firstNetwork != null) {
      firstNetwork.onActivityResume(activity);
    }
    if (secondNetwork != null) {
      secondNetwork.onActivityResume(activity);
    }
    if (thirdNetwork != null) {
      thirdNetwork.onActivityResume(activity);
    }
    if (nullNetwork != null) {
      nullNetwork.onActivityResume(activity);
    }
    if (leadBoltNetwork != null) {
      leadBoltNetwork.onActivityResume(activity);
    }
    if (fourthNetwork != null) {
      fourthNetwork.onActivityResume(activity);
    }
    if (fifthNetwork != null) {
      fifthNetwork.onActivityResume(activity);
    }
    if (sixthNetwork != null) {
      sixthNetwork.onActivityResume(activity);
    }
  }

  /**
   * Uses the same order and null checks, for the pause hook.
   */
  static void dispatchActivityPause(Activity activity) {
    if (firstNetwork != null) {
      firstNetwork.onActivityPause(activity);
    }
    if (secondNetwork != null) {
      secondNetwork.onActivityPause(activity);
    }
    if (thirdNetwork != null) {
      thirdNetwork.onActivityPause(activity);
    }
    if (nullNetwork != null) {
      nullNetwork.onActivityPause(activity);
    }
    if (leadBoltNetwork != null) {
      leadBoltNetwork.onActivityPause(activity);
    }
    if (fourthNetwork != null) {
      fourthNetwork.onActivityPause(activity);
    }
    if (fifthNetwork != null) {
      fifthNetwork.onActivityPause(activity);
    }
    if (sixthNetwork != null) {
      sixthNetwork.onActivityPause(activity);
    }
  }

}

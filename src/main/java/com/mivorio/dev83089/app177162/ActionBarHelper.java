/*
 * Static helpers that every screen calls to set up its action bar and answer its options menu. A
 * screen gets its mode from getDefaultActionBarMode and applies it when it is created. It applies
 * the mode again through refreshActionBarMode in onStart, and it sends each selected item here
 * before its superclass sees it.
 */
package com.mivorio.dev83089.app177162;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up and menu handling shared by the dashboard and every web screen. The mode is
 * the action bar's navigation mode.
 */
final class ActionBarHelper {

  private ActionBarHelper() { }

  /**
   * The activity is not read, so every screen gets standard navigation, with no tabs and no list.
   */
  static int getDefaultActionBarMode(Activity activity) {
    return ActionBar.NAVIGATION_MODE_STANDARD;
  }

  static void setupActionBar(ActionBar actionBar, boolean homeAsUp) {
    actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
  }

  static void applyActionBarMode(ActionBar actionBar, int mode) {
    actionBar.setNavigationMode(mode);
  }

  /**
   * Called from onStart with getSupportActionBar() as it comes, so a null bar is skipped.
   */
  static void refreshActionBarMode(ActionBar actionBar, int mode) {
    if (actionBar != null) {
      applyActionBarMode(actionBar, mode);
    }
  }

  /**
   * Opens the About dialog (dialog id 0, built by the activity's onCreateDialog) for the About
   * item. Returns false for any other item.
   */
  @SuppressWarnings("deprecation")
  static boolean handleOptionsItem(Activity activity, MenuItem item) {
    if (item.getItemId() == R.id.about) {
      activity.showDialog(0);
      return true;
    }
    return false;
  }
}

/*
 * Robolectric check that the About item behaves the same on the launcher and on web screens. On
 * each one it must open the dialog with the expected texts and hidden rows, and both maker images
 * must start the same page intent.
 */
package com.mivorio.dev83089.app177162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The About dialog, opened from the menu of a web screen of each style and of the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {

  @Test
  public void aboutInTheMenuOpensTheDialogWhoseLogoAndBannerOpenTheMakersPage()
      throws Exception {
    // One web screen of each style named in the class heading, plus the launcher started through
    // DashboardTest.
    Activity[] screens = { WebScreenTest.open(Website79991.class, null).get(),
        WebScreenTest.open(Website79998.class, null).get(), DashboardTest.startApp() };
    for (Activity screen : screens) {
      // clickMenuItem returns true only when the activity reports that it handled the item.
      assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      assertEquals("About Web Screens", shadowOf(dialog).getTitle().toString());
      assertEquals("Version 4.0.6", text(dialog, R.id.app_version));
      assertEquals("Developed by Example Studio", text(dialog, R.id.app_developer));
      assertEquals(View.VISIBLE, dialog.findViewById(R.id.app_developer).getVisibility());
      assertEquals("Build 4.0.6/296", text(dialog, R.id.build_version));
      assertEquals("Copyright 2014", text(dialog, R.id.copyright));
      assertEquals(View.GONE, dialog.findViewById(R.id.about_separator).getVisibility());
      assertEquals(View.GONE, dialog.findViewById(R.id.analytics_notice).getVisibility());

      for (int id : new int[] { R.id.mivorio_logo, R.id.mivorio_banner }) {
        dialog.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each image is checked against
        // the intent it started.
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://developer.example/profile", page.getDataString());
      }
    }
  }

  private static String text(AlertDialog dialog, int id) {
    // The id must name a TextView in the dialog's view tree, or the cast fails.
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }
}

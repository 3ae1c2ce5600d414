/*
 * Tests for the launcher activity. startApp builds the activity the manifest marks as launcher,
 * deliverIcons waits on the icon loader's thread and then drains the main looper, and Recorder
 * collects whatever a DrawableCallback receives. With these, the tests check the eight titled
 * cells and their icons, a reload served from the cache, dropped icons for a reused cell or an
 * out-of-range index, a tap starting its screen, and the column count by width. AppLauncher uses
 * the two helpers too.
 */
package com.mivorio.dev83089.app177162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: its cells, their icons from the loader, taps and the column count. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

  /** Opens the activity that the launcher intent names, as Android does. */
  static MivorioDashboardActivity startApp() throws Exception {
    // getLaunchIntentForPackage finds the manifest's launcher activity, and its class is loaded by
    // name. asSubclass throws if that class is no Activity, and the cast throws if it is not
    // MivorioDashboardActivity.
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Class<?> start = Class.forName(launch.getComponent().getClassName());
    // setup runs create, start, resume and makes the window visible, so the grid has laid out its
    // cells when this returns.
    return (MivorioDashboardActivity) Robolectric
        .buildActivity(start.asSubclass(Activity.class), launch).setup().get();
  }

  /** Lets the loader thread finish and its results reach the main thread. */
  static void deliverIcons(MivorioDashboardActivity dashboard) throws InterruptedException {
    Thread thread;
    do {
      // The field is read again on every pass, and the loop repeats while it names a thread other
      // than the one just joined. So a thread started during the wait, for example by a later
      // loadIcon, is waited for too.
      thread = dashboard.iconLoader.loaderThread;
      // Each join waits at most 10 s before the looper is idled anyway.
      thread.join(10000);
      // Idling runs the results the loader posted to the main thread, which is where callbacks
      // reach their targets.
      shadowOf(Looper.getMainLooper()).idle();
    } while (thread != dashboard.iconLoader.loaderThread);
  }

  static final class Recorder implements DrawableCallback {
    /**
     * Drawables in order of delivery, so the test can count how many arrived.
     */
    final List<Drawable> loaded = new ArrayList<Drawable>();

    @Override
    public void onDrawableLoaded(Drawable drawable) {
      loaded.add(drawable);
    }
  }

  @Test
  public void startShowsEightTitledCellsWhoseIconsArriveFromTheLoader() throws Exception {
    MivorioDashboardActivity dashboard = startApp();
    deliverIcons(dashboard);
    GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
    assertEquals(8, grid.getChildCount());
    for (int i = 0; i < 8; i++) {
      // Cell i shows title "Screen i+1": "Screen 1" for i = 0 and "Screen 8" for i = 7.
      assertEquals("Screen " + (i + 1),
          ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
      assertNotNull(((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable());
    }

    // With the icon array and the context out of reach, only the cache can serve a second load.
    ActivityIconLoader loader = dashboard.iconLoader;
    loader.typedArrayRef = new WeakReference<TypedArray>(null);
    loader.contextRef = new WeakReference<Context>(null);
    Recorder second = new Recorder();
    loader.loadIcon(2, second);
    deliverIcons(dashboard);
    // Exactly one drawable arrives, for index 2, which the start-up pass loaded into the cache.
    assertEquals(1, second.loaded.size());
  }

  @Test
  public void lateIconForAReusedCellAndIndexOutsideTheArrayAreDropped() throws Exception {
    MivorioDashboardActivity dashboard = startApp();
    deliverIcons(dashboard);
    ImageView reused = new ImageView(dashboard);
    // The tag moves from 3 to 5 before delivery, as when a grid recycles a cell. The null drawable
    // afterwards shows the icon for 3 was not applied.
    reused.setTag(3);
    dashboard.iconLoader.loadIcon(3, new TagCheckedImageTarget(reused, 3));
    reused.setTag(5);
    deliverIcons(dashboard);
    assertNull(reused.getDrawable());

    Recorder outside = new Recorder();
    // The valid indices are 0 to 7, so 8 is one past the end and -1 is below the start, and
    // neither yields a drawable.
    dashboard.iconLoader.loadIcon(8, outside);
    dashboard.iconLoader.loadIcon(-1, outside);
    deliverIcons(dashboard);
    assertEquals(0, outside.loaded.size());
  }

  @Test
  public void tappingACellStartsItsScreen() throws Exception {
    MivorioDashboardActivity dashboard = startApp();
    GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
    // Position and id 4 are the fifth cell, which is expected to open Website79998.
    grid.performItemClick(grid.getChildAt(4), 4, 4);
    assertEquals(Website79998.class.getName(),
        shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void gridHasTwoColumnsOnANarrowScreenAndThreeOnAWideOne() throws Exception {
    // Qualifiers take effect for activities built afterwards, so startApp runs again after each
    // change. A width of 600 dp gives 2 columns and 1280 dp gives 3.
    RuntimeEnvironment.setQualifiers("w600dp-h900dp-mdpi");
    assertEquals(2, ((GridView) startApp().findViewById(R.id.gridview)).getNumColumns());
    RuntimeEnvironment.setQualifiers("w1280dp-h800dp-mdpi");
    assertEquals(3, ((GridView) startApp().findViewById(R.id.gridview)).getNumColumns());
  }
}

/*
 * Robolectric tests for two things: the web screens running their lifecycle with only the WebView
 * in the content layout, and AdNetwork.show as called through TestNetwork, a subclass whose
 * layout, inflation result and enabled flag the test sets. The screen test reuses WebScreenTest's
 * STYLES, open, web and pressBack helpers. The show test advances the main looper's clock with
 * idleFor, so the banner's timed slide runs without real waiting.
 */
package com.mivorio.dev83089.app177162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The banner slot of the web screens and AdNetwork.show, as a network subclass calls it. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

  /** A network of the test's own, as an SDK adapter would be written. */
  static final class TestNetwork extends AdNetwork {
    /**
     * Returned by isEnabled, so one class covers both the enabled and the disabled path of show.
     */
    final boolean enabled;

    TestNetwork(boolean enabled) {
      this.enabled = enabled;
    }

    @Override
    protected int getLayoutId() {
      // Any inflatable layout works as the banner here; the dashboard cell layout is reused.
      return R.layout.dashboard_item;
    }

    @Override
    protected boolean onViewInflated(View view) {
      // Always returns true, so these tests never take a failed-inflation path.
      return true;
    }

    @Override
    protected boolean isEnabled() {
      return enabled;
    }
  }

  @Test
  public void screenRunsItsLifecycleWithNoBannerAndItsPageUnaffected() {
    for (Class<? extends Activity> screen : WebScreenTest.STYLES) {
      ActivityController<? extends Activity> controller = WebScreenTest.open(screen, null);
      Activity activity = controller.get();
      // Pause and resume run before the layout is read, so a view added in either callback would
      // appear as a second child.
      controller.pause().resume();
      LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
      assertEquals(1, content.getChildCount());
      assertTrue(content.getChildAt(0) instanceof WebView);
      assertEquals("https://example.com/" + screen.getSimpleName().toLowerCase(),
          WebScreenTest.web(activity).getLastLoadedUrl());
      // With no history pushed, Back finishes the screen.
      WebScreenTest.pressBack(activity);
      assertTrue(activity.isFinishing());
      controller.pause().stop().destroy();
    }
  }

  @Test
  public void showAddsTheBannerAndSlidesItAwayAfterTwentySeconds() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    // A null activity, a null parent and a disabled network each make show return false, and the
    // child count of 0 below shows none of them added a view.
    assertFalse(new TestNetwork(true).show(null, parent, AdSize.DOWN));
    assertFalse(new TestNetwork(true).show(activity, null, AdSize.DOWN));
    assertFalse(new TestNetwork(false).show(activity, parent, AdSize.DOWN));
    assertEquals(0, parent.getChildCount());

    for (AdSize size : new AdSize[] { AdSize.DOWN, AdSize.UP }) {
      assertTrue(new TestNetwork(true).show(activity, parent, size));
      // The last child is the banner just added: DOWN is index 0, UP is index 1, and the NONE
      // banner later lands at index 2.
      View banner = parent.getChildAt(parent.getChildCount() - 1);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
      assertEquals(View.VISIBLE, banner.getVisibility());
      // The slide starts at 20 s and takes half a second.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      // At 21 s the slide has ended for both DOWN and UP.
      assertEquals(View.GONE, banner.getVisibility());
    }
    assertTrue(new TestNetwork(true).show(activity, parent, AdSize.NONE));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
    // After 30 s the NONE banner is still VISIBLE, so that size never slides away.
    assertEquals(View.VISIBLE, parent.getChildAt(2).getVisibility());
  }
}

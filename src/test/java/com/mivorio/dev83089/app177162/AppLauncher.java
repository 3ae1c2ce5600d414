/*
 * Renders the launcher screen to an image. It starts the app through its launch intent, lets the
 * icons arrive, and draws the window's decor view into an ARGB_8888 bitmap of the same size. The
 * bitmap is saved as a PNG at quality 100 and the absolute path is printed. Native graphics mode
 * makes the drawing produce real pixels.
 */
package com.mivorio.dev83089.app177162;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: opens the launcher activity in Robolectric, the host here, and
 * writes a PNG of its window to target/launcher.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  @Test
  public void start() throws Exception {
    MivorioDashboardActivity dashboard = DashboardTest.startApp();
    // Icons are delivered first, otherwise the cells would be drawn without them.
    DashboardTest.deliverIcons(dashboard);
    View window = dashboard.getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
        Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    // The relative path resolves against the working directory, and FileOutputStream throws
    // FileNotFoundException if target does not exist.
    File file = new File("target/launcher.png").getAbsoluteFile();
    FileOutputStream out = new FileOutputStream(file);
    picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    out.close();
    System.out.println("Launcher screen written to " + file);
  }
}

package com.mivorio.dev83089.app177162;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ActivityIconLoader {
  final DrawableCache cache;
  final ArrayList<IconRequest> pendingRequests;
  /**
   * The Handler binds to the constructing thread's Looper. Results are posted there, so construct
   * this on the main thread.
   */
  final Handler mainHandler = new Handler();
  final IconLoaderRunnable loaderRunnable =
      new IconLoaderRunnable(this, (byte) 0);
  WeakReference<Context> contextRef =
      null;
  /**
   * Held weakly. IconLoaderRunnable obtains a new array if this one has been collected.
   */
  WeakReference<TypedArray> typedArrayRef =
      null;
  private int iconArrayId = 0;
  /**
   * Created here but not started: loadIcon starts it.
   */
  Thread loaderThread = new Thread(loaderRunnable);

  ActivityIconLoader(DrawableCache cache,
      Context context) {
    this.cache = cache;
    pendingRequests = new ArrayList<IconRequest>();
    // Stored so reloadTypedArray obtains the same array again.
    iconArrayId = R.array.activity_icons;
    contextRef = new WeakReference<Context>(context);
    Resources r = context.getResources();
    if (r != null) {
      typedArrayRef = new WeakReference<TypedArray>(
          r.obtainTypedArray(R.array.activity_icons));
    }
  }

  /**
   * Queues a load of the icon at index in the icon array; callback receives it on the main
   * thread. Starts the loader thread, or a fresh one on loaderRunnable when the last one is not
   * waiting to drain the queue.
   */
  public void loadIcon(int index, DrawableCallback callback) {
    IconRequest request = new IconRequest(this, (byte) 0);
    request.iconIndex = index;
    request.callback = callback;
    synchronized (loaderRunnable) {
      pendingRequests.add(request);
      Thread.State state = loaderThread.getState();
      if (state == Thread.State.NEW) {
        loaderThread.start();
      } else if (state != Thread.State.BLOCKED) {
        // While this lock is held, a thread that is not waiting for it may have drained the queue
        // already and be ending, missing this request. A second thread on the runnable is harmless.
        loaderThread = new Thread(loaderRunnable);
        loaderThread.start();
      }
    }
  }

  /**
   * A TypedArray may be recycled only once. The reference stays set after this, so do not call it
   * twice without reloading.
   */
  public void recycleTypedArray() {
    if (typedArrayRef != null) {
      TypedArray ta = typedArrayRef.get();
      if (ta != null) {
        ta.recycle();
      }
    }
  }

  /**
   * If r is null, the old, already recycled reference is left in place.
   */
  public void reloadTypedArray(Resources r) {
    recycleTypedArray();
    if (r != null) {
      typedArrayRef = new WeakReference<TypedArray>(
          r.obtainTypedArray(iconArrayId));
    }
  }
}

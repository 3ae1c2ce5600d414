/*
 * Sets a loaded drawable on an ImageView only while the view's tag is still the Integer given
 * here, so a view reused for another item ignores stale loads. A match clears the tag, so a second
 * delivery is ignored. The view is held softly and skipped once it has been collected.
 */
package com.mivorio.dev83089.app177162;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagCheckedImageTarget implements DrawableCallback {
  private final SoftReference<ImageView> viewRef;
  private final int tagId;
  
  public TagCheckedImageTarget(ImageView view, int checkId) {
    viewRef = new SoftReference<ImageView>(view);
    tagId = checkId;
  }

  @Override
  public void onDrawableLoaded(Drawable drawable) {
    ImageView imageView = viewRef.get();
    if (imageView != null) {
      Object tag = imageView.getTag();
      String message = "Loaded tag: " + tag;
      if (tag != null && tag instanceof Integer) {
        int taggedId = ((Integer) tag).intValue();
        if (taggedId == tagId) {
          String imageMessage = "setting image: " + taggedId;
          imageView.setTag(null);
          imageView.setImageDrawable(drawable);
        }
      }
    }
  }
}

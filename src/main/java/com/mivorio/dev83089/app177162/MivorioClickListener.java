/*
 * Click listener that starts a VIEW intent for one fixed web page from the context it was given.
 */
package com.mivorio.dev83089.app177162;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page, the one the About dialog's blurb links, in another app.
 */
final class MivorioClickListener implements View.OnClickListener {
  private final Context context;

  MivorioClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    // The intent carries no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
    context.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("http://developer.example/profile")));
  }
}

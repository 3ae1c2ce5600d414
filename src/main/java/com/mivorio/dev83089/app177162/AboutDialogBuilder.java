package com.mivorio.dev83089.app177162;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogBuilder {

  /**
   * Returns the dialog unshown, so the caller must call show(); the title and every string come
   * from the unwrapped context.
   */
  static AlertDialog createAboutDialog(Context context) {
    String title = context.getString(R.string.about_dialog_title, context.getString(
        R.string.app_name));
    // The themed wrapper is used both to inflate the view and to build the dialog, so both pick up
    // the AboutDialog style.
    ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.AboutDialog);
    View view = View.inflate(wrapper, R.layout.about_dialog, null);
    TextView  app_version = (TextView)  view.findViewById(R.id.app_version);
    if (app_version != null) {
      // Html.fromHtml lets the format string carry markup; the version is empty when the package
      // lookup fails.
      app_version.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version,
          readVersionName(context))));
    }
    TextView  app_developer = (TextView)  view.findViewById(R.id.app_developer);
    if (app_developer != null) {
      // The link movement method makes the anchor in the HTML clickable rather than only styled.
      app_developer.setMovementMethod(LinkMovementMethod.getInstance());
      app_developer.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by,
          "<b><a href=\"http://developer.example/profile\">Example Studio</a></b>")));
      app_developer.setVisibility(View.VISIBLE);
    }
    TextView  build_version = (TextView)  view.findViewById(R.id.build_version);
    if (build_version != null) {
      build_version.setText(context.getString(R.string.about_dialog_build_version,
          "4" + ".0." + "6" + "/" + "296"));
    }
    TextView  copyright = (TextView)  view.findViewById(R.id.copyright);
    if (copyright != null) {
      copyright.setText(context.getString(R.string.about_dialog_copyright,
          "2014"));
    }
    MivorioClickListener buttonListener = new MivorioClickListener(context);
    View about_separator = view.findViewById(R.id.about_separator);
    if (about_separator != null) {
      about_separator.setVisibility(View.GONE);
    }
    TextView about_mivorio = (TextView) view.findViewById(R.id.about_mivorio);
    if (about_mivorio != null) {
      about_mivorio.setMovementMethod(LinkMovementMethod.getInstance());
      about_mivorio.setText(Html.fromHtml(context.getString(R.string.about_dialog_mivorio_blurb,
          "<b><a href=\"http://developer.example/profile\">Mivorio</a></b>")));
    }
    View mivorio_logo = view.findViewById(R.id.mivorio_logo);
    if (mivorio_logo != null) {
      mivorio_logo.setOnClickListener(buttonListener);
    }
    View mivorio_banner = view.findViewById(R.id.mivorio_banner);
    if (mivorio_banner != null) {
      mivorio_banner.setOnClickListener(buttonListener);
    }
    View analytics_notice = view.findViewById(R.id.analytics_notice);
    if (analytics_notice != null) {
      analytics_notice.setVisibility(View.GONE);
    }
    // A null positive listener means OK only dismisses the dialog.
    AlertDialog dialog = new AlertDialog.Builder(wrapper)
        .setTitle(title)
        .setView(view)
        .setPositiveButton(android.R.string.ok, null)
        .setIcon(R.drawable.ic_launcher_icon).create();
    return dialog;
  }

  /**
   * Returns the package's versionName, or an empty string when the package manager cannot find
   * this package.
   */
  private static String readVersionName(Context c) {
    String result = "";
    try {
      PackageManager manager = c.getPackageManager();
      PackageInfo info = manager.getPackageInfo(c.getPackageName(), PackageManager.GET_META_DATA);
      result = info.versionName;
    } catch (PackageManager.NameNotFoundException nnfe) {
      // do nothing
    }
    return result;
  }
}

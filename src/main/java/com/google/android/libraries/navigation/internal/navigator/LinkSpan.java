/*
 * Clickable text span that opens its URL with an ACTION_VIEW intent; the terms message uses two of
 * these for its policy links.
 */
package com.google.android.libraries.navigation.internal.navigator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

final class LinkSpan extends ClickableSpan {

  private final Activity activity;

  private final String url;

  /** Constructor. */
  public LinkSpan(Activity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View widget) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    // Links are drawn without underline and in a resource color, overriding the default link look
    // applied by super.
    ds.setUnderlineText(false);
    ds.setColor(
        activity.getResources().getColor(com.google.android.libraries.navigation.internal.s.b_2.h));
  }
}

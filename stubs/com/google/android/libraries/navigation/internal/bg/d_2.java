// Stand-in for the navigation SDK's guidance view property ids; MARKER_TAG and UE3_PARAMS set their own values.
package com.google.android.libraries.navigation.internal.bg;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.cx;

public enum d_2 implements cx {
  ON_HEADER_SWIPE_LISTENER,
  DURATION,
  WEB_IMAGE,
  MARKER_TAG,
  UE3_PARAMS;

  /** MARKER_TAG tags the view with its value; UE3_PARAMS keeps the logging params on the view. */
  @Override
  public boolean a(Object property, Object value, View view) {
    if (property == MARKER_TAG) {
      view.setTag(value);
    } else if (property == UE3_PARAMS) {
      view.setTag(th.in.robinhood.driver.R.id.nav_ue3_params, value);
    } else {
      return false;
    }
    return true;
  }
}

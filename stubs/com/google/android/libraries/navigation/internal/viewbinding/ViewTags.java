// Stand-in for the navigation SDK's view tag ids, pointing at the app's id resources.
package com.google.android.libraries.navigation.internal.viewbinding;

import th.in.robinhood.driver.R;

public final class ViewTags {
  public static final int BIND_TAG = R.id.nav_bind_tag;
  public static final int VIEW_BINDING = R.id.nav_view_binding;
  public static final int CLICK_DISPATCHER = R.id.nav_click_dispatcher;
  public static final int touchListenerMux = R.id.nav_touch_listener_mux;

  private ViewTags() {}
}

// Stand-in for the navigation SDK's view tag keys (application resource ids, as View.setTag requires).
package com.google.android.libraries.navigation.internal.ids;

public final class TagKeys {
  public static final int LOADING = th.in.robinhood.driver.R.id.web_image_loading;

  private TagKeys() {}
}

// Stand-in for the base layouts library's id resources: points at the app's own ids.
package com.google.android.apps.gmm.base.layouts.resources;

public final class R$id {
  public static final int fab_icon = th.in.robinhood.driver.R.id.fab_icon;

  private R$id() {}
}

// Stand-in for the chip component library's resource ids, pointing at the app's own resources.
package com.google.android.apps.gmm.ui.components.terra.chip.resources;

public final class R {
  private R() {}

  public static final class id {
    public static final int horizontal_contained = th.in.robinhood.driver.R.id.horizontal_contained;
  }

  public static final class layout {
    public static final int terra_chip_internal = th.in.robinhood.driver.R.layout.terra_chip_internal;
  }
}

// Stand-in for the map style's line cap types.
package com.google.android.libraries.navigation.internal.mapstyle;

public final class LineStyles {
  private LineStyles() {}

  public enum CapType { CAP_BUTT, CAP_ROUNDED_OUT }
}

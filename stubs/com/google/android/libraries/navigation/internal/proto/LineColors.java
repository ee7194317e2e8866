// Stand-in for the navigation SDK's transit line colors proto: bit 0x4 background, 0x8 text color set.
package com.google.android.libraries.navigation.internal.proto;

public final class LineColors {
  public static final LineColors defaultInstance = new LineColors();

  public int presentFields;
  public String backgroundColor = "";
  public String textColor = "";
}

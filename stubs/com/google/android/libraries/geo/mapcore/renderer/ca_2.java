// Stand-in for the map renderer's texture options: wrap (a_2) and filter (c_2) modes.
package com.google.android.libraries.geo.mapcore.renderer;

public final class ca_2 {
  private ca_2() {}

  public enum a_2 { a, b, c }

  public enum c_2 { a, b, c, d }
}

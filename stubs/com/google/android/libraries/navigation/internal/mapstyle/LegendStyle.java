// Stand-in for the map style's legend style enum (route and incident line styles) with its numbers.
package com.google.android.libraries.navigation.internal.mapstyle;

public enum LegendStyle {
  LEGEND_STYLE_UNDEFINED(0),
  LEGEND_STYLE_PRIMARY_ROUTE(1),
  LEGEND_STYLE_PRIMARY_ROUTE_SLOW(2),
  LEGEND_STYLE_PRIMARY_ROUTE_STOP_AND_GO(3),
  LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE(4),
  LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE_SLOW(5),
  LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE_STOP_AND_GO(6),
  LEGEND_STYLE_SECONDARY_ROUTE(7),
  LEGEND_STYLE_SECONDARY_ROUTE_SLOW(8),
  LEGEND_STYLE_SECONDARY_ROUTE_STOP_AND_GO(9),
  LEGEND_STYLE_JAMCIDENT_PRIMARY_ROUTE(10);

  public final int number;

  LegendStyle(int number) {
    this.number = number;
  }

  public static LegendStyle forNumber(int number) {
    for (LegendStyle s : values()) {
      if (s.number == number) {
        return s;
      }
    }
    return null;
  }
}

// Stand-in for the navigation SDK's NavigationRoadStretchRenderingData: one traffic stretch.
package com.google.android.libraries.navigation;

public class NavigationRoadStretchRenderingData {
  public enum Style {
    UNKNOWN,
    SLOWER_TRAFFIC,
    TRAFFIC_JAM
  }

  private final Style style;
  private final int offsetMeters;
  private final int lengthMeters;

  public NavigationRoadStretchRenderingData(Style style, int offsetMeters, int lengthMeters) {
    this.style = style;
    this.offsetMeters = offsetMeters;
    this.lengthMeters = lengthMeters;
  }

  public Style getStyle() {
    return style;
  }

  public int getOffsetMeters() {
    return offsetMeters;
  }

  public int getLengthMeters() {
    return lengthMeters;
  }
}

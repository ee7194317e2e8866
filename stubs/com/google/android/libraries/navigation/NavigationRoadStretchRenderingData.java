// Stand-in for the navigation SDK's NavigationRoadStretchRenderingData: one traffic stretch; the Builder takes the
// route proto's style and refuses a negative offset or an empty stretch.
package com.google.android.libraries.navigation;

import com.google.android.libraries.navigation.internal.aft.cc_2;
import com.google.common.base.Preconditions;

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

  public static class Builder {
    private Style style;
    private int offsetMeters;
    private int lengthMeters;

    public Builder setStyle(cc_2.c_2.b_2.b_3 style) {
      this.style = Style.values()[style.ordinal()];
      return this;
    }

    public Builder setOffsetMeters(int offsetMeters) {
      this.offsetMeters = offsetMeters;
      return this;
    }

    public Builder setLengthMeters(int lengthMeters) {
      this.lengthMeters = lengthMeters;
      return this;
    }

    public NavigationRoadStretchRenderingData build() {
      Preconditions.checkArgument(offsetMeters >= 0 && lengthMeters > 0, "invalid stretch");
      return new NavigationRoadStretchRenderingData(style, offsetMeters, lengthMeters);
    }
  }
}

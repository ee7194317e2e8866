// Stand-in for the navigation SDK's style request builder: unset parts are absent / UNDEFINED.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.aau.a_2;
import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.TripState;

public final class StyleBuilderImpl implements StyleBuilder {
  @SuppressWarnings("unchecked")
  private as<TripState.RouteInfo.Segment.SegmentType> segmentType = (as) a_2.a;
  private LegendStyle legendStyle = LegendStyle.LEGEND_STYLE_UNDEFINED;

  @Override
  public StyleBuilder setSegmentType(as<TripState.RouteInfo.Segment.SegmentType> segmentType) {
    this.segmentType = segmentType;
    return this;
  }

  @Override
  public StyleBuilder setLegendStyle(LegendStyle legendStyle) {
    this.legendStyle = legendStyle;
    return this;
  }

  @Override
  public StyleRequest build() {
    as<TripState.RouteInfo.Segment.SegmentType> type = segmentType;
    LegendStyle legend = legendStyle;
    return new StyleRequest() {
      @Override
      public as<TripState.RouteInfo.Segment.SegmentType> getSegmentType() {
        return type;
      }

      @Override
      public LegendStyle getLegendStyle() {
        return legend;
      }
    };
  }
}

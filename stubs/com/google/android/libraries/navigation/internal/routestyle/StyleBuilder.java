// Stand-in for the navigation SDK's style request builder.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.TripState;

public interface StyleBuilder {
  StyleBuilder setSegmentType(as<TripState.RouteInfo.Segment.SegmentType> segmentType);

  StyleBuilder setLegendStyle(LegendStyle legendStyle);

  StyleRequest build();
}

// Stand-in for the navigation SDK's style request: an optional segment type and a legend style.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.TripState;

public interface StyleRequest {
  as<TripState.RouteInfo.Segment.SegmentType> getSegmentType();

  LegendStyle getLegendStyle();
}

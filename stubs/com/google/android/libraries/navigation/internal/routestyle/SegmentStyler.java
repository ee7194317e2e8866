// Stand-in for the navigation SDK's route segment styler interface.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.styling.PolylineStyle;
import com.google.common.collect.ImmutableSortedMap;

public interface SegmentStyler {
  ImmutableSortedMap<Integer, StyleRequest> buildStyleMap(RoutePolyline routePolyline);

  PolylineStyle getStyle(StyleRequest styleRequest, boolean active, boolean selected);
}

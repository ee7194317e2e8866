// Stand-in for the navigation SDK's style map helper: a request at an index merges into the one already there.
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import java.util.Map;

public final class StyleMaps {
  private StyleMaps() {}

  /** A later request keeps the earlier one's segment type or legend style where it sets none. */
  public static void put(Map<Integer, StyleRequest> map, int index, StyleRequest request) {
    StyleRequest old = map.get(index);
    if (old == null) {
      map.put(index, request);
      return;
    }
    StyleBuilder merged = new StyleBuilderImpl()
        .setSegmentType(request.getSegmentType().c() ? request.getSegmentType() : old.getSegmentType())
        .setLegendStyle(request.getLegendStyle() != LegendStyle.LEGEND_STYLE_UNDEFINED ? request.getLegendStyle() : old.getLegendStyle());
    map.put(index, merged.build());
  }
}

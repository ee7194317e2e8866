package com.google.android.libraries.navigation.internal.routestyle;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.TripState.RouteInfo.Segment;
import com.google.android.libraries.navigation.internal.styling.StyleFactory;
import com.google.common.collect.ImmutableSortedMap;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class MapRouteStyleTest {
  @Test
  public void colorsRouteSpansByTraffic() throws Exception {
    StyleFactory factory = new StyleFactory();
    StyleResolver resolver = DefaultStyleResolver.create(factory).get();
    RouteSegmentStyler styler = new RouteSegmentStyler(factory, resolver);
    RoutePolyline route = new RoutePolyline(
        Arrays.asList(new Segment(2, 3, 2), new Segment(6, 2, 1), new Segment(9, 1, 77)),
        Collections.emptyList());
    ImmutableSortedMap<Integer, StyleRequest> spans = styler.buildStyleMap(route);
    assertEquals(Arrays.asList(2, 5, 6, 8, 9, 10), spans.keySet().asList());
    assertEquals(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_STOP_AND_GO,
        styler.getStyle(spans.get(2), true, true).legendStyle);
    assertEquals(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE_STOP_AND_GO,
        styler.getStyle(spans.get(2), false, true).legendStyle);
    assertEquals(LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE_SLOW,
        styler.getStyle(spans.get(6), true, false).legendStyle);
    assertEquals(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE,
        styler.getStyle(spans.get(5), true, true).legendStyle);
    // An unknown traffic type number styles as the plain route.
    assertEquals(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE,
        styler.getStyle(spans.get(9), true, true).legendStyle);
  }
}

/*
 * Checks how route styling turns traffic segments into colored spans and polylines. The first test
 * builds a span map from three segments and resolves a legend style for each span under different
 * pairs of flags. The second runs StyledPolylineGenerator over eleven points with two vertex
 * breaks and one traffic segment, then checks how many polylines it emits, their styles and point
 * counts, and the faded color of the inactive break.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.TripState.RouteInfo.Segment;
import com.google.android.libraries.navigation.internal.styling.StyleFactory;
import com.google.common.collect.ImmutableSortedMap;
import java.util.Arrays;
import java.util.Collections;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.rendering.PolylineRenderer;
import com.google.android.libraries.navigation.internal.styling.Polyline;
import com.google.android.libraries.navigation.internal.styling.PolylineStyle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MapRouteStyleTest {
  @Test
  public void colorsRouteSpansByTraffic() throws Exception {
    StyleFactory factory = new StyleFactory();
    StyleResolver resolver = DefaultStyleResolver.create(factory).get();
    RouteSegmentStyler styler = new RouteSegmentStyler(factory, resolver);
    // Reading the first two Segment arguments as start and length, the spans run 2 to 5, 6 to 8
    // and 9 to 10. The third argument is the traffic type number, and 77 is the unknown one
    // checked below.
    RoutePolyline route = new RoutePolyline(
        Arrays.asList(new Segment(2, 3, 2), new Segment(6, 2, 1), new Segment(9, 1, 77)),
        Collections.emptyList());
    ImmutableSortedMap<Integer, StyleRequest> spans = styler.buildStyleMap(route);
    // The gaps between segments start at 5 and 8, so every span start and end appears as a key.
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

  @Test
  public void generatorColoursBreaksAndTrafficSpans() {
    List<WorldPoint> points = new ArrayList<>();
    // Eleven points 100 units apart on the x axis give vertex indices 0 to 10.
    for (int i = 0; i < 11; i++) {
      points.add(new WorldPoint(i * 100, 0));
    }
    PolylineStyle plain = new PolylineStyle(0xFF4285F4);
    PolylineStyle traffic = new PolylineStyle(0xFFFF0000);
    StyledPolylineGenerator generator =
        new StyledPolylineGenerator(new Palette(plain, traffic), new PolylineRenderer());
    RoutePolyline route = new RoutePolyline(points,
        Arrays.asList(new VertexBreak(0, 0, true), new VertexBreak(5, 0xFFFF0000, false)),
        Arrays.asList(new Segment(2, 2, 2)), Collections.emptyList());
    List<Polyline> lines = generator.generatePolylines(route, true);
    // The traffic segment covers vertices 2 to 4, three points, and the inactive break runs from
    // vertex 5 to 10, six points.
    assertEquals(4, lines.size());
    assertEquals(plain, ((PolylineRenderer.Line) lines.get(0)).style);
    assertEquals(traffic, ((PolylineRenderer.Line) lines.get(1)).style);
    assertEquals(3, ((PolylineRenderer.Line) lines.get(1)).points.size());
    // The inactive break's red is faded: saturation x0.4, lightness halfway to white.
    assertEquals(0xFFD9A6A6, ((PolylineRenderer.Line) lines.get(3)).style.color);
    assertEquals(6, ((PolylineRenderer.Line) lines.get(3)).points.size());
  }
}

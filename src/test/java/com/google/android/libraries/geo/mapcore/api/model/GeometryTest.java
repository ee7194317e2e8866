/*
 * Checks WorldPoint conversions, PolygonTracer splitting a box that crosses longitude 180, and
 * Polyline length, interpolation, latitude-corrected length and splitting. Coordinates are int
 * world units from WorldPoint.fromLatLngDegrees. PolygonTracer returns each polygon as a flat list
 * of x, y pairs.
 */
package com.google.android.libraries.geo.mapcore.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class GeometryTest {
  @Test
  public void worldPointRoundTripsLatLng() {
    WorldPoint p = WorldPoint.fromLatLngDegrees(13.7563, 100.5018);
    // Latitude and longitude come back within 1e-6 degrees, and the E7 round trip gives an equal
    // point.
    assertEquals(13.7563, WorldPoint.yToLatitude(p.y), 1e-6);
    assertEquals(100.5018, p.toLatLng().lng, 1e-6);
    assertEquals(p, WorldPoint.fromE7(p.getLatE7(), p.getLngE7()));
  }

  @Test
  public void polygonTracerSplitsBoxAcross180() {
    WorldPoint a = WorldPoint.fromLatLngDegrees(10, 170);
    WorldPoint b = WorldPoint.fromLatLngDegrees(10, -170);
    WorldPoint c = WorldPoint.fromLatLngDegrees(-10, -170);
    WorldPoint d = WorldPoint.fromLatLngDegrees(-10, 170);
    int[] box = {a.x, a.y, b.x, b.y, c.x, c.y, d.x, d.y};
    List<List<Integer>> parts = PolygonTracer.buildPolygons(box, new ArrayList<>());
    // The box from longitude 170 to -170 comes back as two polygons.
    assertEquals(2, parts.size());
    for (List<Integer> part : parts) {
      // Each polygon's first x equals its last x, and every x has the same sign. None is closer to
      // 0 than the x at longitude 170, so each piece stays on its own side of the seam.
      assertEquals(part.get(0), part.get(part.size() - 2));
      int sign = Integer.signum(part.get(0));
      for (int i = 0; i < part.size(); i += 2) {
        assertEquals(sign, Integer.signum(part.get(i)));
        assertTrue(Math.abs(part.get(i)) >= a.x);
      }
    }
  }

  @Test
  public void polygonTracerWrapsVertexPastSeamByWholeWorld() {
    int world = 2 * WorldPoint.fromLatLngDegrees(0, 180).x;
    WorldPoint a = WorldPoint.fromLatLngDegrees(10, 170);
    WorldPoint b = WorldPoint.fromLatLngDegrees(10, -170);
    WorldPoint c = WorldPoint.fromLatLngDegrees(-10, -170);
    WorldPoint d = WorldPoint.fromLatLngDegrees(-10, 170);
    // world is twice the x at longitude 180. Adding it to b and c moves them past the seam by one
    // whole world, and the result is still two polygons.
    int[] box = {a.x, a.y, b.x + world, b.y, c.x + world, c.y, d.x, d.y};
    List<List<Integer>> parts = PolygonTracer.buildPolygons(box, new ArrayList<>());
    assertEquals(2, parts.size());
  }

  @Test
  public void polylineLengthAndPointAtFraction() {
    Polyline line = Polyline.fromCoordinates(new int[] {0, 0, 30, 0, 30, 40});
    // Segments of 30 and 40 give a length of 70.
    assertEquals(70f, line.getLength(), 0f);
    WorldPoint p = new WorldPoint();
    // Half the length is 35, which lies 5 into the second segment, so the index is 1 and the point
    // is (30, 5).
    assertEquals(1, line.getPointAtFraction(0.5f, p));
    assertEquals(new WorldPoint(30, 5), p);
    Offset2D direction = new Offset2D();
    line.computeCenterOffset(5, direction);
    // The direction is (0, 1), the unit vector of the second segment.
    assertEquals(0f, direction.x, 1e-6f);
    assertEquals(1f, direction.y, 1e-6f);
  }

  @Test
  public void latitudeCorrectedLengthIsInMeters() {
    WorldPoint a = WorldPoint.fromLatLngDegrees(60, 0);
    WorldPoint b = WorldPoint.fromLatLngDegrees(60, 0.01);
    Polyline line = Polyline.fromCoordinates(new int[] {a.x, a.y, b.x, b.y});
    // At latitude 60, a 0.01 degree step east is expected to measure about 556.6 m.
    assertEquals(556.6, line.getLatitudeCorrectedLength(0), 1.0);
  }

  @Test
  public void latitudeCorrectedLengthAddsYOffset() {
    WorldPoint a = WorldPoint.fromLatLngDegrees(60, 0);
    WorldPoint b = WorldPoint.fromLatLngDegrees(60, 0.01);
    // The stored y values are 0, and a.y goes in the fourth argument instead. The expected length
    // matches the previous test.
    Polyline line = new Polyline(new int[] {a.x, 0, b.x, 0}, 0, 0, a.y, 0f);
    assertEquals(556.6, line.getLatitudeCorrectedLength(0), 1.0);
  }

  @Test
  public void splitPartsStartAfterStartDistance() {
    int half = 536870912;
    Polyline line = new Polyline(new int[] {half - 10, 0, -half + 10, 0}, 0, 0, 0, 100f);
    List<Polyline> parts = line.splitAtX(-half);
    assertEquals(2, parts.size());
    // The first part keeps the start distance of 100, and the second begins at 109.
    assertEquals(100f, parts.get(0).startDistance, 0f);
    assertEquals(109f, parts.get(1).startDistance, 0f);
  }
}

package app.navigation;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.api.model.aq;
import com.google.android.libraries.geo.mapcore.api.model.e_2;
import com.google.android.libraries.geo.mapcore.api.model.f_2;
import com.google.android.libraries.geo.mapcore.api.model.z_2;

import java.util.HashMap;

public final class PointSnapper {

  /**
   * If {@code originalPoint} lies in the segment's shape, returns the edge point found by {@link
   * #snapToEdges}; otherwise returns {@code originalPoint}.
   */
  public static WorldPoint snapToShape(WorldPoint originalPoint, WorldPoint workingPoint, com.google.android.libraries.navigation.internal.sl.a_2 closestSegment) {
    if (closestSegment == null) {
      return originalPoint;
    }
    f_2 shape = closestSegment.c;
    // A start point outside the shape is returned unchanged.
    if (!shape.a(originalPoint)) {
      return originalPoint;
    }
    // Shapes other than e_2 are cast to an, so any other shape type throws ClassCastException.
    HashMap<UnorderedPair, Integer> edges = shape instanceof e_2
        ? buildEdgeMapFromPolygons((e_2) shape)
        : buildEdgeMap((an) shape);
    return snapToEdges(edges, originalPoint, workingPoint);
  }

  /**
   * Checks the edges that occur only once in {@code edges} against {@code originalPoint} and {@code
   * workingPoint} and returns the resulting point nearest to {@code workingPoint}, or a copy of
   * {@code originalPoint} if no edge matches.
   */
  public static WorldPoint snapToEdges(HashMap<UnorderedPair, Integer> edges, WorldPoint originalPoint, WorldPoint workingPoint) {
    WorldPoint candidatePoint = WorldPoint.copyOf(originalPoint);
    WorldPoint nearestPoint = WorldPoint.copyOf(candidatePoint);
    // Starting at MAX_VALUE means the first matching edge is always taken.
    double nearestDistance = Double.MAX_VALUE;
    for (UnorderedPair edge : edges.keySet()) {
      int edgeCount = edges.get(edge);
      // Edges counted more than once are shared between polygons and lie inside the shape, so only
      // outer boundary edges are snapped to.
      if (edgeCount > 1) {
        continue;
      }
      if (z_2.b(edge.a, edge.b, originalPoint, workingPoint)) {
        z_2.a(edge.a, edge.b, originalPoint, workingPoint, candidatePoint);
        double distance = distance(workingPoint, candidatePoint);
        if (distance < nearestDistance) {
          nearestPoint = WorldPoint.copyOf(candidatePoint);
          nearestDistance = distance;
        }
      }
    }
    return nearestPoint;
  }

  /**
   * Moves {@code proposal} halfway toward {@code progress} until it lies in the segment's shape,
   * giving up and returning {@code progress} after 20 steps.
   */
  public static WorldPoint bisectToBoundary(WorldPoint progress, WorldPoint proposal, com.google.android.libraries.navigation.internal.sl.a_2 segment) {
    if (segment == null) {
      return progress;
    }
    f_2 shape = segment.c;
    // progress must lie in the shape for the halving to end inside it; otherwise it is returned
    // unchanged.
    if (!shape.a(progress)) {
      return progress;
    }

    int iterations = 0;
    // The original proposal is never tested and is always halved at least once. After k steps it
    // sits 1/2^k of the original gap from progress. The 20th midpoint is not tested.
    do {
      iterations++;
      proposal =
          WorldPoint.fromLatLngDegrees(
              (WorldPoint.yToLatitude(progress.y)
                      + WorldPoint.yToLatitude(proposal.y))
                  / 2.0,
              (WorldPoint.xToLongitude(progress.x)
                      + WorldPoint.xToLongitude(proposal.x))
                  / 2.0);

      if (iterations == 20) {
        return progress;
      }
    } while (!shape.a(proposal));

    return proposal;
  }

  /** Maps each of the four edges of the {@code boundingBox} to a cardinality of 1. */
  public static HashMap<UnorderedPair, Integer> buildEdgeMap(an boundingBox) {
    HashMap<UnorderedPair, Integer> edgeMap = new HashMap<>();
    for (int i = 0; i < 4; i++) {
      // (i + 1) % 4 closes the box from corner 3 back to corner 0. Each edge counts 1, so all four
      // are boundary edges.
      UnorderedPair edge = new UnorderedPair(boundingBox.a(i), boundingBox.a((i + 1) % 4));
      edgeMap.put(edge, 1);
    }
    return edgeMap;
  }

  /**
   * Maps each unique edge of the polygons in {@code polygons} to the number of times it occurs
   * across them.
   */
  public static HashMap<UnorderedPair, Integer> buildEdgeMapFromPolygons(e_2 polygons) {
    HashMap<UnorderedPair, Integer> edgeMap = new HashMap<>();
    for (f_2 polygon : polygons.a) {
      // Every polygon must be an aq, or the cast throws.
      aq projection = (aq) polygon;

      for (int i = 0, n = projection.d_(); i < n; i++) {
        // (i + 1) % n closes each ring. A shared edge reaches a count of 2 only if UnorderedPair
        // matches its endpoints in either order.
        UnorderedPair edge =
            new UnorderedPair(projection.a(i), projection.a((i + 1) % n));
        Integer boxed = edgeMap.get(edge);
        edgeMap.put(edge, boxed == null ? 1 : boxed + 1);
      }
    }
    return edgeMap;
  }

  /** Returns the Euclidean distance between the two given points. */
  public static double distance(WorldPoint point1, WorldPoint point2) {
    double xDiff = point1.x - point2.x;
    double yDiff = point1.y - point2.y;
    return Math.hypot(xDiff, yDiff);
  }

}

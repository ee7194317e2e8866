package com.google.android.libraries.geo.mapcore.api.model;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Utility class that combines a set of {@link Polyline}s into a minimal set where shared start and
 * end points are removed.
 */
public final class PolylineStitcher {

  /**
   * Stitches together {@code polylines} where shared {@link WorldPoint start and end points} are
   * removed.
   *
   * @param polylines the polylines to stitch
   * @param outputListOfListsOfIndices an output list by reference. For each result polyline, in
   *     the same order, it receives the list of indices into {@code polylines} of the polylines it
   *     is made of, in stitching order.
   * @return the stitched polylines {@link Polyline}s
   */
  public static List<Polyline> stitch(
      List<Polyline> polylines, List<List<Integer>> outputListOfListsOfIndices) {
    // chains is a HashSet, so the order of the results is unspecified. Each result and its index
    // list are added in the same pass, so they stay paired.
    Set<PolylineChain> chains = collectChains(polylines);
    List<Polyline> results = new ArrayList<>();
    for (PolylineChain chain : chains) {
      List<Integer> segmentIndices = chain.getSegmentIndices();
      results.add(mergeSegments(polylines, segmentIndices));
      // Index lists are appended, and anything already in the output list is kept.
      outputListOfListsOfIndices.add(segmentIndices);
    }
    return results;
  }

  /**
   * Generates a set of stitched-together {@link PolylineChain}s.
   *
   * @param polylines the polylines to stitch
   * @return the set of {@link PolylineChain}s
   */
  private static Set<PolylineChain> collectChains(List<Polyline> polylines) {
    // A list of all of the polyline "chains".
    Set<PolylineChain> chains = new HashSet<>();
    // Each chain has a start and end point, as well as a list of the original indices of the
    // polylines the chain is comprised of. When stitching polylines into chains, we need to quickly
    // find chains with matching start / end points (i.e. the points we will be stitching on).
    // Namely, given a polyline that has points A->B, we will be looking for a chain that ends at
    // point A (to stitch that chain and our polyline together) and a chain that starts at point B
    // (to stitch our polyline as well as that chain together). We can lookup the start/end points
    // efficiently by maintaining a multi-map between Point <-> PolylineChain.
    Multimap<WorldPoint, PolylineChain> startPoints = ArrayListMultimap.create();
    Multimap<WorldPoint, PolylineChain> endPoints = ArrayListMultimap.create();

    for (int i = 0; i < polylines.size(); i++) {
      Polyline polyline = polylines.get(i);
      linkSegment(polyline, i, chains, startPoints, endPoints);
    }
    return chains;
  }

  /**
   * Links the polyline with the {@link PolylineChain}s sharing a common point:
   *
   * <ol>
   *   <li>if a chain ends at the start point of this polyline, the new chain starts at the start
   *       point of that chain.
   *   <li>similarly, if a chain starts at the end point of this polyline, the new chain ends at the
   *       end point of that chain.
   *   <li>if we have it on both sides, the two chains are merged through this polyline.
   * </ol>
   *
   * <p>The segment indices of the new chain are in order: the preceding chain, this polyline, then
   * the following chain.
   */
  private static void linkSegment(
      Polyline polyline,
      int polylineIndex,
      Set<PolylineChain> chains,
      Multimap<WorldPoint, PolylineChain> startPoints,
      Multimap<WorldPoint, PolylineChain> endPoints) {
    // Every polyline needs at least one point. Its ends are matched against chain ends by point
    // equality in the multimaps.
    WorldPoint startPoint = polyline.getPointAt(0);
    WorldPoint endPoint = polyline.getLastPoint();

    // Check whether there exist chains with matching start / end points.
    PolylineChain chainToPrepend = null;
    PolylineChain chainToAppend = null;

    // Cases 1 and 2 above. `chainToPrepend` is case 1, `chainToAppend` is case 2
    for (Iterator<PolylineChain> it = endPoints.get(startPoint).iterator(); it.hasNext(); ) {
      // Only the first chain ending here is used. Other chains ending at the same point stay as
      // separate results.
      chainToPrepend = it.next();
      // The old chain is taken out before the merged chain is added, so it is not reported
      // alongside it.
      registerChain(chainToPrepend, startPoints, endPoints, chains);
      break; // we're done here
    }

    for (Iterator<PolylineChain> it = startPoints.get(endPoint).iterator(); it.hasNext(); ) {
      chainToAppend = it.next();
      registerChain(chainToAppend, startPoints, endPoints, chains);
      break; // we're done here
    }

    // Determine the new chain attributes
    List<Integer> newSegmentIndices = new ArrayList<>();
    WorldPoint newStartPoint;
    WorldPoint newEndPoint;

    if (chainToPrepend != null) {
      newStartPoint = chainToPrepend.getStartPoint();
      newSegmentIndices.addAll(chainToPrepend.getSegmentIndices());
    } else {
      // otherwise, the chain starts with this Polyline.
      newStartPoint = startPoint;
    }
    newSegmentIndices.add(polylineIndex);
    if (chainToAppend != null) {
      newEndPoint = chainToAppend.getEndPoint();
      newSegmentIndices.addAll(chainToAppend.getSegmentIndices());
    } else {
      newEndPoint = endPoint;
    }

    // Create a new PolylineChain
    PolylineChain newChain =
        PolylineChain.create(newStartPoint, newEndPoint, newSegmentIndices);
    chains.add(newChain);
    // The merged chain is keyed only by its outer ends, so inner junction points can no longer be
    // matched.
    startPoints.put(newStartPoint, newChain);
    endPoints.put(newEndPoint, newChain);
  }

  /** Removes {@code chain} from both point maps and from {@code chains}. */
  private static void registerChain(
      PolylineChain chain,
      Multimap<WorldPoint, PolylineChain> startPoints,
      Multimap<WorldPoint, PolylineChain> endPoints,
      Set<PolylineChain> chains) {
    startPoints.remove(chain.getStartPoint(), chain);
    endPoints.remove(chain.getEndPoint(), chain);
    chains.remove(chain);
  }

  /**
   * Merges together a set of {@link Polyline}s described by the list of indices {@code
   * segmentIndices}. The first {@link WorldPoint} of each (other than the first) {@link Polyline}
   * is removed.
   *
   * @param polylines the polylines
   * @param segmentIndices the segment indexes
   * @return the merged {@link Polyline}
   */
  private static Polyline mergeSegments(List<Polyline> polylines, List<Integer> segmentIndices) {
    if (polylines.isEmpty()) {
      return Polyline.EMPTY;
    }

    int coordinateCount = 0;
    for (int i = 0; i < segmentIndices.size(); i++) {
      // Every segment after the first drops its first point, which repeats the previous segment's
      // last. Segments of 3 and 4 points give 3 + 3 = 6 points, or 12 ints.
      coordinateCount += 2 * (polylines.get(segmentIndices.get(i)).coords.length / 2 - (i == 0 ? 0 : 1));
    }
    int[] coordinates = new int[coordinateCount];
    int index = 0;
    // use the first polyline's scale and offsets, and log a warning if another one is used
    int scale = polylines.get(0).scale;
    int xOffset = polylines.get(0).xOffset;
    int yOffset = polylines.get(0).yOffset;
    for (int j = 0; j < segmentIndices.size(); j++) {
      Polyline polyline = polylines.get(segmentIndices.get(j));
      if (polyline.scale != scale
          || polyline.xOffset != xOffset
          || polyline.yOffset != yOffset) {
        com.google.android.libraries.navigation.internal.ln.p_2.b(
            "PolylineStitcher given polylines"
                + " with different scales (%s, %s) "
                + " or xOffset (%s, %s)"
                + " or yOffset(%s, %s)",
            polyline.scale,
            scale,
            polyline.xOffset,
            xOffset,
            polyline.yOffset,
            yOffset);
      }

      // Starting at 2 skips the shared first point of every segment after the first.
      for (int coordinateIndex = (j <= 0) ? 0 : 2;
          coordinateIndex < polyline.coords.length;
          coordinateIndex++) {
        coordinates[index] = polyline.coords[coordinateIndex];
        index++;
      }
    }
    // The merged polyline starts where its first segment does.
    float newStartDistance =
        !segmentIndices.isEmpty()
            ? polylines.get(segmentIndices.get(0)).startDistance
            : 0;
    return new Polyline(
        coordinates,
        scale,
        xOffset,
        yOffset,
        newStartDistance);
  }
}

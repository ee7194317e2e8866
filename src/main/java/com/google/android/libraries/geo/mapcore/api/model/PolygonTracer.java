package com.google.android.libraries.geo.mapcore.api.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Traces an array of coordinates that represent a solid polygon. */
final class PolygonTracer {

  /**
   * halfWorldX must stay declared first: edgeMarker and unusedMarker read it during static
   * initialisation, which runs in textual order.
   */
  private static final int halfWorldX = computeHalfWorld();
  // X value that marks a vertex on the wrap-around seam.
  public static final int edgeMarker = PolygonTracer.halfWorldX + 1;
  // Marks a vertex that has already been added to a chain.
  private static final int unusedMarker = PolygonTracer.halfWorldX + 17;
  private static final int poleY = computePoleY();

  /**
   * This is the x coordinate of latitude 0, longitude 180 degrees; valid x values run from
   * -halfWorldX to halfWorldX.
   */
  private static int computeHalfWorld() {
    WorldPoint halfWorldWorldPoint = WorldPoint.fromLatLngDegrees(0.0, 180.0);
    return halfWorldWorldPoint.x;
  }

  /**
   * Steps to the next vertex and wraps to 0 at seamIndex. For example, nextIndex(4, 5) is 0.
   */
  private static int nextIndex(int i, int seamIndex) {
    return (i + 1 < seamIndex) ? i + 1 : (i + 1) % seamIndex;
  }

  /**
   * Finds the y where the edge from (outSeamA, value) to (outSeamB, otherValue) meets x =
   * halfWorldX, after shifting the negative end by a full world width. For example, with
   * halfWorldX 100, (90, 10) to (-90, 30) shifts -90 to 110 and gives 20.
   */
  private static int interpolateCoord(int outSeamA, int value, int outSeamB, int otherValue) {
    int result;
    if (outSeamA < 0) {
      outSeamA = 2 * halfWorldX - Math.abs(outSeamA);
    } else {
      outSeamB = 2 * halfWorldX - Math.abs(outSeamB);
    }
    float dy = otherValue - value;
    float dx = outSeamB - outSeamA;
    // Both ends meet at one x, so the slope is undefined; use the y midpoint instead.
    if (dx == 0) {
      result = (int)(dy / 2) + value;
    }
    else {
      result = Math.round(dy * halfWorldX / dx + (value - outSeamA * dy / dx));
    }
    return result;
  }

  /**
   * Returns the key of the entry next to the one whose value is seamVertexOpposite, or -1 when
   * that side has no entry.
   */
  private static int findNeighborIndex(
      int seamVertex, int seamVertexOpposite, int segmentIndex, EntryLists lists) {
    // A positive seam x searches the forward list; zero or negative searches the reverse list.
    boolean forward = seamVertex > 0;
    List<Map.Entry<Integer, Integer>> swap = forward ? lists.forwardLists.get(segmentIndex) : lists.reverseLists.get(segmentIndex);
    // Position of the seam entry that belongs to the opposite vertex.
    int index = -1;
    for (Map.Entry<Integer, Integer> entry : swap) {
      if (entry.getValue() == seamVertexOpposite) {
        index = swap.indexOf(entry);
        break;
      }
    }
    boolean isEntryVertexEven = index % 2 == 0;
    int vertexValueAfter = forward ?
          (index < swap.size() - 1) ? swap.get(index + 1).getKey() : -1 :
          (index > 0) ? swap.get(index - 1).getKey() : -1;
    int vertexValueBefore = forward ?
          (index > 0) ? swap.get(index - 1).getKey() : -1 :
          (index < swap.size() - 1) ? swap.get(index + 1).getKey() : -1;
    // The parity of the entry and the seam side decide which neighbour continues the trace.
    return (forward ? !isEntryVertexEven : isEntryVertexEven) ? vertexValueBefore : vertexValueAfter;
  }

  /**
   * Re-attaches sections of polygons that have been cut at the wrap-around seam.
   */
  private static List<List<Integer>> buildChains(EntryLists lists) {
    List<List<Integer>> polygonChains = new ArrayList<List<Integer>>();

    // Each value list is a flat x, y list for one polygon and is consumed in place: traced
    // vertices are overwritten with unusedMarker.
    for (List<Integer> kvl : lists.valueLists) {
      int segmentIndex = lists.valueLists.indexOf(kvl);
      if (!lists.forwardLists.get(segmentIndex).isEmpty() && !lists.reverseLists.get(segmentIndex).isEmpty()) {
        // There is a possible seam-cross in this list, do a trace to see if there is.
        List<Integer> currentChain = new ArrayList<Integer>();
        int tracedCount = 0;
        int intersectEnter = 0;
        int otherEnter = 0;
        boolean edgeTrace = false;
        // The loop ends once every vertex is traced, so each vertex lands in exactly one chain.
        for (int i = 0; tracedCount < kvl.size() / 2; i = nextIndex(i, kvl.size() / 2)) {
          int vertexX = kvl.get(i * 2);
          int vertexY = kvl.get(i * 2 + 1);
          // Both coordinates of a used vertex are overwritten, so checking either one is enough.
          if (vertexX == PolygonTracer.unusedMarker || vertexY == PolygonTracer.unusedMarker) {
            // Close the current chain once the trace is back just before where it entered.
            if (i == intersectEnter - 1 && intersectEnter != 0 && otherEnter != 0) {
              if (currentChain.size() >= 3) {
                polygonChains.add(currentChain);
                currentChain = new ArrayList<Integer>();
                intersectEnter = 0;
                otherEnter = 0;
                edgeTrace = false;
              }
            }
            continue;
          } else if (Math.abs(vertexX) == PolygonTracer.edgeMarker && (edgeTrace || currentChain.isEmpty())) {
            // Skip seam vertices that:
            //  1. follow another seam vertex
            //  2. would start a chain
            continue;
          }
          currentChain.add(vertexX);
          currentChain.add(vertexY);
          tracedCount++;
          kvl.set(i * 2, PolygonTracer.unusedMarker);
          kvl.set(i * 2 + 1, PolygonTracer.unusedMarker);
          if (Math.abs(vertexX) == PolygonTracer.edgeMarker) {
            // Jump to the matching vertex on the other side of the seam.
            edgeTrace = true;
            // Records the vertex after the first seam exit, so the chain can be closed when the
            // trace comes back to it.
            if (intersectEnter < i && otherEnter == 0) {
              intersectEnter = nextIndex(i, kvl.size() / 2);
              otherEnter = 1;
            }
            // The trace continues from the partner vertex across the seam, so both are counted and
            // marked here.
            i = findNeighborIndex(vertexX, vertexY, segmentIndex, lists);
            // Mark the target vertex as used up.
            int thisVertexX = kvl.get(i * 2);
            int thisVertexY = kvl.get(i * 2 + 1);
            currentChain.add(thisVertexX);
            currentChain.add(thisVertexY);
            tracedCount++;
            kvl.set(i * 2, PolygonTracer.unusedMarker);
            kvl.set(i * 2 + 1, PolygonTracer.unusedMarker);
          } else {
            edgeTrace = false;
          }
        }
        // Chains with fewer than three values are dropped.
        if (currentChain.size() >= 3) {
          polygonChains.add(currentChain);
        }
      } else {
        // No seam-cross here, add the polygon to the output as it is.
        List<Integer> currentChain = new ArrayList<Integer>(kvl.size());
        currentChain.addAll(kvl);
        polygonChains.add(currentChain);
      }
    }

    // Close the polygons
    for (List<Integer> list: polygonChains) {
      // Append the first vertex when the chain does not already end on it, so every chain is
      // closed.
      int lastX = list.get(list.size() - 2), lastY = Iterables.getLast(list);
      int firstX = list.get(0), firstY = list.get(1);
      if (firstX != lastX || firstY != lastY) {
        list.add(firstX);
        list.add(firstY);
      }
    }

    return polygonChains;
  }

  /**
   * Separates the polygon at the wrap-around seam into distinct closed polygons.
   *
   * @param firstVertexIndex end vertex index of each polygon
   * @return the closed chains, or null when there is nothing to separate
   */
  public static List<List<Integer>> buildPolygons(int[] inputVertices, List<Integer> firstVertexIndex) {
    // The array is cloned because wrapCoordinates rewrites x values in place.
    int[] vertices = inputVertices.clone();
    ImmutableList.Builder<Integer> builder = ImmutableList.builder();
    builder.addAll(firstVertexIndex);
    if (firstVertexIndex.isEmpty() || (Iterables.getLast(firstVertexIndex) != vertices.length/2)) {
      // The last polygon always ends at the last vertex.
      builder.add(vertices.length/2);
    }
    wrapCoordinates(vertices);
    vertices = fixEdgeCorners(vertices);

    EntryLists lists = buildLinks(vertices, builder.build()); // Compile lists
    // Returns null for no polygons, or for one polygon that holds every vertex.
    if (lists.valueLists.isEmpty() || (lists.valueLists.size() == 1 && lists.valueLists.get(0).size() == vertices.length)) {
      return null;
    }
    // The entry lists are sorted before closeGaps and buildChains walk them by position.
    lists.sortAll();
    closeGaps(lists);
    List<List<Integer>> chains = buildChains(lists);

    // Drop chains that lie only on the seam, and move seam markers back onto the seam.
    for (int chainIndex = chains.size() - 1; chainIndex >= 0; chainIndex--) {
      List<Integer> chain = chains.get(chainIndex);
      boolean edgeOnly = true;
      for (int i = 0; i < chain.size(); i++) {
        if (i % 2 == 0) {
          int chainX = (chain.get(i));
          edgeOnly = edgeOnly & (Math.abs(chainX) == PolygonTracer.halfWorldX
              || Math.abs(chainX) == PolygonTracer.edgeMarker);
          if (Math.abs(chainX) == PolygonTracer.edgeMarker) {
            chainX = (chainX == PolygonTracer.edgeMarker) ? PolygonTracer.halfWorldX : -PolygonTracer.halfWorldX;
            chain.set(i, chainX);
          }
        }
      }
      // A chain whose x values all lie on the seam is a line along it, not an area.
      if (edgeOnly) {
        chains.remove(chainIndex);
      }
    }
    return chains;
  }


  /**
   * Populates an {@link EntryLists} with one value list per polygon and empty entry lists.
   *
   * @param polygons flat x, y vertex data
   * @param firstVertexIndices end vertex index of each polygon
   */
  private static void populateSegments(EntryLists lists, int[] polygons, List<Integer> firstVertexIndices) {
    // Lists are cleared first, so an EntryLists can be repopulated.
    lists.valueLists.clear();
    // Copy flat polygon data into work-able EntryLists.
    int lastVertex = 0;

    // Each index is an exclusive end. For example, ends [3, 7] give vertices 0 to 2 and 3 to 6.
    for (Integer start : firstVertexIndices) {
      List<Integer> polygon = new ArrayList<Integer>();
      while (lastVertex < start) {
        polygon.add(polygons[lastVertex * 2]);
        polygon.add(polygons[lastVertex * 2 + 1]);
        lastVertex = lastVertex + 1;
      }
      lastVertex = start;
      lists.valueLists.add(polygon);
    }
    // Initialize the inner lists.
    lists.forwardLists.clear();
    lists.reverseLists.clear();
    for (int i = 0; i < lists.valueLists.size(); i++) {
      lists.forwardLists.add(new ArrayList<Map.Entry<Integer, Integer>>());
      lists.reverseLists.add(new ArrayList<Map.Entry<Integer, Integer>>());
    }
  }

  private static void wrapCoordinates(int[] vertices) {
    // wrap all points around
    for (int i=0 ; i<vertices.length ; i+=2) {
      int x = vertices[i];
      if (x > halfWorldX || x < -halfWorldX) {
        // Shifts by whole world widths. For example, with halfWorldX 100, 130 becomes -70 and -130
        // becomes 70. Exactly ±halfWorldX is left as it is.
        int worldX = 2 * PolygonTracer.halfWorldX;
        vertices[i] = ((x + PolygonTracer.halfWorldX) % worldX + worldX) % worldX - PolygonTracer.halfWorldX;
      }
    }
  }

  /**
   * Counts the edges of the chain that cross the seam in each direction.
   *
   * @return true if more edges cross from the positive to the negative side than back
   */
  private static boolean hasDominantWinding(List<Integer> chain) {

    // Null, empty or odd-length input, with no whole x, y pairs, counts as not dominant. A tie
    // also returns false.
    if (chain == null || chain.isEmpty() || chain.size() % 2 == 1) {
      return false;
    } else {
      int eastBound = 0;
      int westBound = 0;
      int numOfPoints = chain.size() / 2;
      for (int i = 0; i < numOfPoints; i += 1) {
        int aX = chain.get(i * 2);
        int bX;
        // The last vertex pairs with the first, so the closing edge is counted too.
        if (i == numOfPoints - 1) {
          bX = chain.get(0);
        }
        else {
          bX = chain.get((i + 1) * 2);
        }
        if (PolygonTracer.isEdgeBetween(aX, bX)
            || (aX == PolygonTracer.edgeMarker && bX == -PolygonTracer.edgeMarker)) {
          eastBound++;
        }
        else if (PolygonTracer.isEdgeBetween(bX, aX)
            || (bX == PolygonTracer.edgeMarker && aX == -PolygonTracer.edgeMarker)) {
          westBound++;
        }
      }
      if (eastBound > westBound) {
        return true;
      }
    }
    return false;
  }

  /**
   * This is the x of longitude 90. isEdgeBetween only treats edges from x >= poleY to x <= -poleY
   * as seam crossings.
   */
  private static int computePoleY() {
    WorldPoint poleYWorldPoint = WorldPoint.fromLatLngDegrees(0.0, 90.0);
    return poleYWorldPoint.x;
  }

  /**
   * Splits the vertices into polygons and records every edge that crosses the seam.
   *
   * @param outMesh flat x, y vertex data
   * @param excludeList end vertex index of each polygon
   */
  private static EntryLists buildLinks(int[] outMesh, List<Integer> excludeList) {
    EntryLists outVal = new EntryLists();
    populateSegments(outVal, outMesh, excludeList);
    // Create links
    for (List<Integer> segment : outVal.valueLists) {
      int lastEdgeCorner = 0;
      int polyIndex = outVal.valueLists.indexOf(segment);

      // Converts the previous polygon's end vertex into an offset in the flat array.
      if (polyIndex > 0) {
        // For the overall array, shifts index to the first vertex of this poly
        lastEdgeCorner = excludeList.get(polyIndex - 1) * 2;
      }

      // counter also counts the vertices that will be inserted at each crossing.
      int counter = 0, tolerance = segment.size() / 2;
      for (int vertex = 0; vertex < tolerance; vertex++) {
        // This is already a flat-array offset, and the last vertex links back to offset 0.
        int nextIndex = (vertex == tolerance - 1) ? 0 : ((vertex + 1) * 2);

        int nodeAX = outMesh[vertex * 2 + lastEdgeCorner];
        int nodeAY = outMesh[vertex * 2 + lastEdgeCorner + 1];
        int nodeBX = outMesh[nextIndex + lastEdgeCorner];
        int nodeBY = outMesh[nextIndex + lastEdgeCorner + 1];

        boolean edgeBetween = PolygonTracer.isEdgeBetween(nodeAX, nodeBX);
        boolean edgeBack = PolygonTracer.isEdgeBetween(nodeBX, nodeAX);

        if ((edgeBetween || edgeBack)) {
          // Each crossing reserves room for two inserted vertices.
          counter++;
          int newVertexY = interpolateCoord(nodeAX, nodeAY, nodeBX, nodeBY);
          // For a crossing after vertex k with c earlier crossings, counter is k + 2c + 1 here.
          outVal.addPair(polyIndex, counter * 2, newVertexY, edgeBack);
          counter++;
        }
        counter++;
      }
    }
    return outVal;
  }

  /**
   * Closes the gaps left where a polygon crosses the seam by inserting vertices along the seam
   * in steps of 10 degrees latitude.
   */
  private static void closeGaps(EntryLists lists) {
    for (List<Integer> segment : lists.valueLists) {
      int polyIndex = lists.valueLists.indexOf(segment);
      List<Map.Entry<Integer, Integer>> forwardKeyValuePairs = lists.forwardLists.get(polyIndex);
      // Only polygons with an odd number of forward entries have an unclosed gap.
      if (forwardKeyValuePairs.size() % 2 == 0) {
        continue;
      }

      boolean lowerSideDirection = hasDominantWinding(segment);
      int leftUpperPoint = forwardKeyValuePairs.size() - 1;
      if (!lowerSideDirection) {
        // Find the last entry of the leading run that shares the first entry's value.
        int upperCorner = forwardKeyValuePairs.get(0).getValue();
        leftUpperPoint = 0;
        while (leftUpperPoint < forwardKeyValuePairs.size()
            && forwardKeyValuePairs.get(leftUpperPoint).getValue() == upperCorner) {
          leftUpperPoint++;
        }
        if (leftUpperPoint == forwardKeyValuePairs.size()
            || forwardKeyValuePairs.get(leftUpperPoint).getValue() != upperCorner) {
          leftUpperPoint--;
        }
      }

      Map.Entry<Integer, Integer> leftBottomPointEntry = forwardKeyValuePairs.get(leftUpperPoint);
      int leftBottomPoint = leftBottomPointEntry.getValue();
      // Consumes one forward and one reverse entry per pass, walking toward the start of the
      // forward list.
      for (int rx = leftBottomPoint; lowerSideDirection ? (rx >= leftBottomPoint) : (rx <= leftBottomPoint); ) {
        List<Map.Entry<Integer, Integer>> reverse = lists.reverseLists.get(polyIndex);
        int rightUpperPoint = 0;
        if (!lowerSideDirection) {
          // Find the first entry of the trailing run that has the current value.
          rightUpperPoint = reverse.size() - 1;
          while (rightUpperPoint >= 0 &&
              reverse.get(rightUpperPoint).getValue() == rx) {
            rightUpperPoint--;
          }
          if (rightUpperPoint < 0 || reverse.get(rightUpperPoint).getValue() != rx) {
            rightUpperPoint++;
          }
        }

        int lastUpperKey = reverse.get(rightUpperPoint).getKey();
        int entryKey = leftBottomPointEntry.getKey();

        forwardKeyValuePairs.remove(leftUpperPoint);
        reverse.remove(rightUpperPoint);
        segment.set(entryKey * 2, PolygonTracer.halfWorldX);
        segment.set(lastUpperKey * 2, -PolygonTracer.halfWorldX);
        boolean reverseColumnInsertion = (entryKey < lastUpperKey);

        // Latitude of the crossing, rounded to 10 degrees.
        int latIntensity = (int) (Math.round(WorldPoint.yToLatitude(new WorldPoint(0, rx).y) / 10.0) * 10L);
        int numInserts =
            (lowerSideDirection ? 90 - 4 - latIntensity : latIntensity + 90 - 4) / 10 + 1;

        int localInsertCount = numInserts;
        while (localInsertCount > 0) {
          int insertOff = (localInsertCount == numInserts)
              ? (lowerSideDirection ? 90 - 4 : -(90 - 4))
              : localInsertCount * (lowerSideDirection ? 10 : -10) + latIntensity;
          WorldPoint insert = WorldPoint.fromLatLngDegrees(insertOff, 0.0);
          int adjustedInsertOff = insert.y;
          int keyIndex = ((reverseColumnInsertion ? entryKey : lastUpperKey) + 1) * 2;
          int vertexValue = PolygonTracer.halfWorldX;
          if (!reverseColumnInsertion) {
            vertexValue = -vertexValue;
          }
          Integer boxedX = (vertexValue);
          // Every insert goes to the same index, so each one lands in front of the last and the
          // final order is reversed.
          segment.add(keyIndex, boxedX);
          segment.add(keyIndex + 1, (adjustedInsertOff));
          localInsertCount--;
        }

        localInsertCount = numInserts;
        while (localInsertCount > 0) {
          int insertOff = (localInsertCount == numInserts)
              ? (lowerSideDirection ? 90 - 4 : -(90 - 4))
              : localInsertCount * (lowerSideDirection ? 10 : -10) + latIntensity;
          WorldPoint insert = WorldPoint.fromLatLngDegrees(insertOff, 0.0);
          int adjustedInsertOff = insert.y;
          // The index grows as localInsertCount falls, so these inserts follow the ones just
          // added.
          int keyIndex =
              ((reverseColumnInsertion ? lastUpperKey : entryKey) + (numInserts * 2 - localInsertCount))
                  * 2;
          int vertexValue = PolygonTracer.halfWorldX;
          if (reverseColumnInsertion) {
            vertexValue = -vertexValue;
          }
          Integer boxedX = (vertexValue);
          segment.add(keyIndex, boxedX);
          segment.add(keyIndex + 1, (adjustedInsertOff));
          localInsertCount--;
        }
        if ((leftUpperPoint - 1) < 0 || forwardKeyValuePairs.isEmpty()) {
          break;
        }
        leftUpperPoint--;
        leftBottomPointEntry = forwardKeyValuePairs.get(leftUpperPoint);
        rx = leftBottomPointEntry.getValue();
      }
      // Close out remaining active pairs
      List<Map.Entry<Integer, Integer>> reverse = lists.reverseLists.get(polyIndex);
      // A leftover unpaired entry is snapped to the seam on both sides without inserting vertices.
      if (forwardKeyValuePairs.size() % 2 == 1) {
        int lastFW = forwardKeyValuePairs.size() - 1;
        int forKey = forwardKeyValuePairs.get(lastFW).getKey();
        forwardKeyValuePairs.remove(lastFW);
        segment.set(forKey * 2, PolygonTracer.halfWorldX);
        int revKey = reverse.get(lastFW).getKey();
        reverse.remove(lastFW);
        segment.set(revKey * 2, -PolygonTracer.halfWorldX);
      }

    }
  }

  /**
   * Directed test: true only from the positive side to the negative side. Edges touching a seam
   * marker never count.
   */
  private static boolean isEdgeBetween(int x1, int x2) {
    return (Math.abs(x2) == PolygonTracer.edgeMarker) || Math.abs(x1) == PolygonTracer.edgeMarker ? false
        : (PolygonTracer.poleY <= x1 && x1 <= PolygonTracer.edgeMarker)
          && (-PolygonTracer.edgeMarker <= x2 && x2 <= -PolygonTracer.poleY);
  }

  /**
   * Moves a vertex lying on the seam to the side of the seam its neighbour is on, for edges
   * where only one end lies on the seam.
   */
  private static int[] fixEdgeCorners(int[] input) {
    int[] vertices = new int[input.length];

    // Number of (x, y) pairs.
    int elementCount = input.length / 2;
    for (int i = 0; i < elementCount; i++) {
      int i1 = i * 2;
      int i2 = (i == elementCount - 1) ? 0 : ((i + 1) * 2);
      int x1 = input[i1];
      int y1 = input[i1 + 1];
      int x2 = input[i2];
      int y2 = input[i2 + 1];

      vertices[i1] = x1;
      vertices[i1 + 1] = y1;
      vertices[i2] = x2;
      vertices[i2 + 1] = y2;
      if (((Math.abs(x1) == PolygonTracer.halfWorldX || Math.abs(x2) == PolygonTracer.halfWorldX))
          && !(Math.abs(x1) == PolygonTracer.halfWorldX && Math.abs(x2) == PolygonTracer.halfWorldX)) {
        // A neighbour at exactly x = 0 matches no branch and leaves both ends unchanged.
        if (x1 == -PolygonTracer.halfWorldX && x2 > 0) {
          vertices[i1] = PolygonTracer.halfWorldX;
          vertices[i2] = x2;
        } else if (x1 == PolygonTracer.halfWorldX && x2 < 0) {
          vertices[i1] = -PolygonTracer.halfWorldX;
          vertices[i2] = x2;
        } else if (x2 == -PolygonTracer.halfWorldX && x1 > 0) {
          vertices[i1] = x1;
          vertices[i2] = PolygonTracer.halfWorldX;
        } else if (x2 == PolygonTracer.halfWorldX && x1 < 0) {
          vertices[i1] = x1;
          vertices[i2] = -PolygonTracer.halfWorldX;
        }
      }
    }

    return vertices;
  }
}

package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.common.collect.Lists;
import com.google.common.primitives.Ints;
import com.google.android.libraries.navigation.internal.aft.m_2;
import com.google.android.libraries.navigation.internal.ahy.fd_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An object representing a set of points in (x,y) coordinates. */
public final class Polyline {

  /**
   * Holds no points, so its length is 0 and getBounds returns a box of two default points.
   */
  public static final Polyline EMPTY = new Polyline(new int[0], 0, 0, 0);

  /**
   * The scratch points per thread. Useful when a function wants to do R/W iteration of points of
   * {@code this}.
   *
   * @see #getPointAtFraction
   */
  private static final ThreadLocal<WorldPoint[]> SCRATCH_POINTS = new ScratchPointsHolder();

  /**
   * Sequence of packed coordinates, x and y alternating. See {@link #getPoint} for how they are
   * decoded.
   */
  public final int[] coords;

  // These attributes are used to compress the data. See {@link #coords}.

  /** How much to left-shift (right-shift if negative) each coordinate from {@link #coords}. */
  public final int scale;

  /**
   * Additive offsets for x and y coordinates of {@link #coords}, added after they are shifted by
   * {@link #scale}.
   */
  public final int xOffset;

  public final int yOffset;

  /**
   * The zoom-independent length of the polyline in pixels, accumulated from edges lengths.
   *
   * <p>Only set to non-negative values on request via {@link #getLength()}.
   */
  private volatile float cachedLength;

  /** The distance along the route at which this polyline starts. Default is 0. */
  public float startDistance = 0;

  /** The bounds of the entire polyline, or {@code null} if not computed yet. */
  private volatile BoundingBox cachedBounds;

  /**
   * A cached list of this polyline's points. Once non-null, subsequent calls to {@link
   * #getPoints()} will return this value.
   */
  private List<WorldPoint> cachedPoints;

  /**
   * The array is stored as given, not copied. Writing to it later changes the points but not the
   * cached length, bounds or point list.
   */
  private Polyline(int[] coords, int scale, int xOffset, int yOffset) {
    this.coords = coords;
    this.scale = scale;
    this.xOffset = xOffset;
    this.yOffset = yOffset;
    // The length is computed lazily.
    this.cachedLength = -1f;
  }

  /**
   * startDistance is not part of equals or hashCode.
   */
  public Polyline(int[] coords, int scale, int xOffset, int yOffset, float startDistance) {
    this(coords, scale, xOffset, yOffset);
    this.startDistance = startDistance;
  }

  /**
   * Returns the part of {@code polyline} that starts {@code startOffsetMeters} along it and is
   * {@code sliceLengthMeters} long.
   */
  public static Polyline sliceByDistance(Polyline polyline, float startOffsetMeters, float sliceLengthMeters) {

    av.a(polyline);
    // The slice must start and end within the polyline's length, since both offsets become
    // fractions of that same total.
    av.a(startOffsetMeters <= polyline.getLength());

    float sliceEndMeters = startOffsetMeters + sliceLengthMeters;

    av.a(sliceEndMeters <= polyline.getLength());

    WorldPoint start = new WorldPoint(0, 0);
    WorldPoint end = new WorldPoint(0, 0);


    // Each call returns the index of the edge the point lies on and interpolates the point itself
    // into start or end.
    int startIndex = polyline.getPointAtFraction(
            startOffsetMeters / polyline.getLength(),
            start);
    int endIndex = polyline.getPointAtFraction(
            sliceEndMeters / polyline.getLength(),
            end);

    // Keeping endIndex at least startIndex means the loop below adds nothing, and the slice is
    // just the two interpolated points.
    if (endIndex < startIndex) {
      endIndex = startIndex;
    }

    // Extract inner points from the route.
    int innerPointsSpace = endIndex + 1 - startIndex;
    // Start on edge 2 and end on edge 4 give start, 3, 4, end, which is innerPointsSpace + 1 = 4
    // entries.
    List<WorldPoint> innerPoints = Lists.newArrayListWithCapacity(innerPointsSpace + 1);

    // Add the start point.
    innerPoints.add(start);

    // Add all inner points which the route contains.
    while (startIndex < endIndex) {
      // Increment first: the first vertex of the start edge lies before start and is skipped.
      startIndex++;
      innerPoints.add(polyline.getPointAt(startIndex));
    }

    // Add the end point.
    innerPoints.add(end);

    // The result holds decoded points with zero scale and offsets, and its startDistance is 0.
    return fromPoints(innerPoints);
  }

  /**
   * Returns a polyline backed by a subset of another polyline.
   *
   * <p>NOTE: the parent polyline's <code>startDistance</code> is preserved.
   */
  public static Polyline subPolylineByIndex(
      Polyline parentPolyline, int startIndex, int endIndex) {
    // Copies points startIndex through endIndex - 1, so equal indices give an empty polyline.
    int lengthWithinEndPoint = (endIndex - startIndex) * 2;
    int[] newCoords = new int[lengthWithinEndPoint];
    System.arraycopy(parentPolyline.coords, startIndex * 2, newCoords, 0, lengthWithinEndPoint);
    // The values are copied still encoded, so the parent's scale and offsets must go with them.
    return new Polyline(
        newCoords,
        parentPolyline.scale,
        parentPolyline.xOffset,
        parentPolyline.yOffset,
        parentPolyline.startDistance);
  }

  /** Creates a Polyline from the {@code proto}. */
  public static Polyline fromProto(m_2 proto) {
    // The decoded values are taken as final coordinates, with zero scale and offsets.
    return fromCoordinatesWithOffsets(PolylineCodec.decode(proto), 0, 0, 0);
  }

  public static Polyline fromProtoBuilder(fd_2.a_2 proto) {
    return fromCoordinatesWithOffsets(PolylineCodec.decodeBuilder(proto), 0, 0, 0);
  }

  /** Creates a polyline from the given points. */
  public static Polyline fromPoints(List<WorldPoint> points) {
    // Points are stored decoded with zero scale and offsets, so getPoint returns the same x and y.
    // z is dropped.
    int[] coords = new int[2 * points.size()];
    for (int i = 0; i < points.size(); ++i) {
      coords[i * 2] = points.get(i).x;
      coords[(i * 2) + 1] = points.get(i).y;
    }
    return new Polyline(coords, 0, 0, 0);
  }

  /** Creates a polyline from an array of points represented by a flat array of xy coordinates. */
  public static Polyline fromCoordinates(int[] coords) {
    return new Polyline(coords, 0, 0, 0);
  }

  /**
   * Creates a polyline from an array of points represented by a flat array of xy coordinates,
   * scales and offsets.
   *
   * @param encoded the flat array of xy coordinates. See {@link #coords} for how they should have
   *     been encoded.
   * @param scale the scale coefficient, see {@link #coords} for how it was used
   * @param xOffset the additive offsets used to construct the coordinates, see {@link #coords} for
   *     more details
   * @param yOffset the additive offsets used to construct the coordinates, see {@link #coords} for
   *     more details
   */
  public static Polyline fromCoordinatesWithOffsets(
      int[] encoded, int scale, int xOffset, int yOffset) {
    return new Polyline(
        encoded, scale, xOffset, yOffset);
  }

  /** Passes the E7 latitude and longitude deltas between consecutive points to {@code action}. */
  private void forEachDelta(PointConsumer action) {
    // Starting from 0 makes the first pair the absolute E7 position of the first point. Later
    // pairs are differences from the previous point.
    double prevE7Lat = 0;
    double prevE7Lng = 0;
    for (WorldPoint point : getPoints()) {
      double e7Lat = WorldPoint.yToLatitude(point.y) * 1e7;
      double e7Lng = WorldPoint.xToLongitude(point.x) * 1e7;
      int deltaLat = (int) Math.round(e7Lat - prevE7Lat);
      int deltaLng = (int) Math.round(e7Lng - prevE7Lng);
      action.accept(deltaLat, deltaLng);
      prevE7Lat = e7Lat;
      prevE7Lng = e7Lng;
    }
  }

  /**
   * i indexes coords, not points, so callers pass even values. The raw encoded values are printed
   * without scale or offsets.
   */
  private void appendPoint(StringBuilder sb, int i) {
    sb.append("(");
    sb.append(coords[i]);
    sb.append(", ");
    sb.append(coords[i + 1]);
    sb.append(")");
  }

  /**
   * Simplifies the segment between {@code startIndex} and {@code endIndex} using the
   * Ramer-Douglas-Peucker algorithm.
   *
   * @param squaredTolerance the squared approximation tolerance in global coordinate pixel units
   * @param startIndex an index of the first point of the simplified segment
   * @param endIndex an index of the last point of the simplified segment
   * @param p0 a scratch point
   * @param p1 a scratch point
   * @param p2 a scratch point
   * @param tempPoint a scratch point
   * @param outputIndices the keep mask of the points (output)
   * @return the number of points marked to keep
   */
  private int simplifySegment(
      float squaredTolerance,
      int startIndex,
      int endIndex,
      WorldPoint p0,
      WorldPoint p1,
      WorldPoint p2,
      WorldPoint tempPoint,
      boolean[] outputIndices) {
    // Starting at the tolerance means only points strictly farther than it can be picked. -1 means
    // none was.
    int midIndex = -1;
    float maxDisSq = squaredTolerance;
    getPoint(startIndex, p0);
    getPoint(endIndex, p1);
    // The recursive calls below overwrite the scratch points, so all reads of them finish in this
    // loop first.
    for (int i = startIndex + 1; i <= endIndex - 1; i++) {
      getPoint(i, tempPoint);
      float disSq =
          WorldPoint.distanceSquaredToSegment(
              p0,
              p1,
              tempPoint,
              p2);
      if (disSq > maxDisSq) {
        maxDisSq = disSq;
        midIndex = i;
      }
    }

    int indicesAdded = 0;
    if (midIndex >= 0) {
      indicesAdded++;
      outputIndices[midIndex] = true;
      // Recurse only when a point lies strictly between the ends. The count excludes both ends,
      // and recursion can go as deep as the number of points.
      if (midIndex > startIndex + 1) {
        indicesAdded +=
            simplifySegment(
                squaredTolerance,
                startIndex,
                midIndex,
                p0,
                p1,
                p2,
                tempPoint,
                outputIndices);
      }
      if (midIndex < endIndex - 1) {
        indicesAdded +=
            simplifySegment(
                squaredTolerance,
                midIndex,
                endIndex,
                p0,
                p1,
                p2,
                tempPoint,
                outputIndices);
      }
    }
    return indicesAdded;
  }

  /** Shifts {@code value} left by {@code shift} (right if negative) and adds {@code offset}. */
  private static int lengthForScale(int value, int shift, int offset) {
    // Shift 2 with offset 100 turns 5 into 5 << 2 + 100 = 120. Shift -1 turns 5 into 2 + 100 and
    // -5 into -3 + 100, since >> rounds toward negative infinity.
    return (shift < 0 ? value >> -shift : value << shift) + offset;
  }

  /** Returns the total length of the geometry of the polyline, in zoom-independent pixels. */
  public float getLength() {
    // -1 means not yet computed. Concurrent first calls may both compute, but they store the same
    // value, and volatile publishes it.
    if (cachedLength < 0) {
      float res = 0;
      // An empty or single-point polyline has no edges and gets length 0.
      int size = coords.length / 2 - 1;
      for (int i = 0; i < size; i++) {
        res += getScaledEdgeLength(i);
      }

      cachedLength = res;
    }

    return cachedLength;
  }

  /** Returns the length of the straight line that connects two adjacent points. */
  public float getEdgeLength(int i) {
    // This uses raw encoded coordinates. When scale is not 0 it differs from getScaledEdgeLength,
    // which getLength and getPointAtFraction use.
    double dx = coords[i * 2 + 2] - coords[i * 2];
    double dy = coords[i * 2 + 3] - coords[i * 2 + 1];
    return AreaUtil.distance(dx, dy);
  }

  /**
   * Writes the point at the given fraction of the polyline's length into {@code into} and returns
   * the index of the edge it lies on.
   */
  public int getPointAtFraction(float fraction, WorldPoint into) {
    // Any fraction at or below 0 maps to the first point on edge 0.
    if (fraction <= 0) {
      getPoint(0, into);
      return 0;
    } else {
      int size = coords.length / 2 - 1;
      if (fraction >= 1) {
        getPoint(size, into);
        // With a single point there are no edges, and this returns -1.
        return size - 1;
      } else {
        // Edges 3 and 4 long with fraction 0.5 give target 3.5. It passes edge 0 with 0.5 left,
        // which lies 0.125 along edge 1, so 1 is returned.
        float target = fraction * getLength();
        // Thread-local scratch points avoid allocating on each call. into is the caller's point
        // and receives only the result.
        WorldPoint[] scratch = av.a(SCRATCH_POINTS.get());
        for (int i = 0; i < size; i++) {
          float distance = getScaledEdgeLength(i);
          if (distance >= target) {
            WorldPoint start = scratch[0];
            WorldPoint end = scratch[1];

            getPoint(i, start);
            getPoint(i + 1, end);
            WorldPoint.lerp(start, end, target / distance, into);

            return i;
          } else {
            target -= distance;
          }
        }

        // Reached when float rounding leaves target just above the summed edges. The last point is
        // used.
        getPoint(size, into);
        return size - 1;
      }
    }
  }

  /**
   * Returns an equivalent polyline created by removing points that don't change shape much after
   * simplification using the Ramer-Douglas-Peucker algorithm. See {@link #computeKeepMask(float)}.
   *
   * @param simplificationToleranceInDips the approximation tolerance in world density independent
   *     pixels (dp);
   * @return a simplified polyline
   */
  public Polyline simplify(float simplificationToleranceInDips) {
    // Two points or fewer leave nothing to drop.
    if (coords.length <= 4) {
      return this;
    }

    boolean[] mask = computeKeepMask(simplificationToleranceInDips);
    int newSize = 0;
    for (boolean keep : mask) {
      if (keep) {
        newSize++;
      }
    }

    // Nothing was dropped, so this instance is returned instead of a copy.
    if (newSize == mask.length) return this;

    // Kept values are copied still encoded, so the same scale and offsets decode them.
    int[] newCoords = new int[newSize * 2];
    int index = 0;
    for (int i = 0; i < mask.length; i++) {
      if (mask[i]) {
        newCoords[index++] = coords[i * 2];
        newCoords[index++] = coords[i * 2 + 1];
      }
    }

    return new Polyline(
        newCoords,
        scale,
        xOffset,
        yOffset,
        startDistance);
  }

  /**
   * Splits the polyline at the antimeridian and returns one or more polylines.
   *
   * @param copyAtWest if true, points west of x = 0 are shifted east by one world width and the
   *     polyline is split at x = 0; otherwise points east of x = -1 are shifted west by one world
   *     width and the polyline is split at x = -world width.
   */
  public List<Polyline> splitAtAntimeridian(boolean copyAtWest) {
    // Shifts all points to the [0 .. +INF] or [-INF .. -1] region.
    Polyline shiftPolyline =
        shiftWorldCopies(copyAtWest ? 0 : -1, copyAtWest);
    // Splitting the shifted polyline at the world boundary.
    List<Polyline> splitPolylines =
        shiftPolyline.splitAtX(copyAtWest ? 0 : -1073741824);


    return splitPolylines;
  }

  /**
   * Computes the direction of the polyline around its center into {@code offset}.
   *
   * @param minDistancePx half the distance between the two points around the center that define
   *     the direction
   * @param offset the instance of Offset2D to assign result to.
   */
  public void computeCenterOffset(float minDistancePx, Offset2D offset) {

    final float halfLength = getLength() / 2;
    WorldPoint p0, p1;

    // When half the length is below minDistancePx, the two samples would not fit on the line. The
    // first edge gives the direction instead, which needs at least two points.
    if (halfLength < minDistancePx) {
      // Take the heading from the first two points of the polyline.
      p0 = getPointAt(1);
      p1 = getPointAt(0);
    } else {
      p0 = new WorldPoint();
      p1 = new WorldPoint();

      // Length 100 with minDistancePx 10 samples fractions 0.6 and 0.4. The difference points from
      // the earlier sample to the later one.
      getPointAtFraction((halfLength + minDistancePx) / getLength(), p0);
      getPointAtFraction((halfLength - minDistancePx) / getLength(), p1);
    }

    WorldPoint minusP0P1 = p0.minus(p1);
    offset.x = minusP0P1.x;
    offset.y = minusP0P1.y;

    Offset2D.normalize(offset, offset);
  }

  /**
   * Writes the decoded point at index {@code i}, with scale and offsets applied, into {@code
   * into}.
   *
   * @param i the index of the point
   * @param into the WorldPoint instance to assign the results to
   */
  public void getPoint(int i, WorldPoint into) {
    into.x = lengthForScale(coords[2 * i], scale, xOffset);
    into.y = lengthForScale(coords[2 * i + 1], scale, yOffset);
    // z is reset because into may still hold an earlier point.
    into.z = 0;
  }

  /**
   * Returns the length of the line that connects two adjacent points (i and (i+1)-th), multiplied
   * by the scaling value of this polyline.
   */
  public float getScaledEdgeLength(int i) {
    // Scale is applied to the difference alone, since the offsets cancel between the two points.
    float dx = lengthForScale(coords[i * 2] - coords[i * 2 + 2], scale, 0);
    return (float) Math.hypot(dx, (float) lengthForScale(coords[i * 2 + 1] - coords[i * 2 + 3], scale, 0));
  }

  /** Returns a memory estimation of the polyline. */
  public int getMemoryEstimate() {
    // A fixed 160 bytes for the object, plus 4 bytes per int in coords.
    return 16 * 10 + 4 * coords.length;
  }

  /**
   * Create a new instance of {@link Polyline} which is made up of this instance's raw coordinate
   * array followed by the unpacked coordinates from the given poly proto.
   */
  public Polyline appendProto(m_2 poly) {
    // The decoded proto values are appended as they are, and this polyline's scale and offsets
    // will later be applied to them too.
    int[] newCoords =
        Ints.concat(
            coords, PolylineCodec.decode(poly));
    return new Polyline(
        newCoords,
        scale,
        xOffset,
        yOffset,
        startDistance);
  }

  /**
   * Computes a "keep" mask based on the given simplification tolerance.
   *
   * <p>We use the Douglas-Peucker algorithm, where the tolerance describes the maximal distance
   * from the original that is displayed.
   *
   * @param simplificationToleranceInDips the approximation tolerance in world density independent
   *     pixels (dp);
   * @return for each point, whether it is kept
   */
  public boolean[] computeKeepMask(float simplificationToleranceInDips) {
    float toleranceSq = simplificationToleranceInDips * simplificationToleranceInDips;
    boolean[] result = new boolean[coords.length / 2];
    // Polylines of up to two points keep every point. Otherwise both ends are always kept.
    if (result.length <= 2) {
      Arrays.fill(result, true);
    } else {
      result[0] = true;
      result[result.length - 1] = true;
      // The returned count is not needed, because the marks in result are the output.
      simplifySegment(
          toleranceSq,
          0,
          result.length - 1,
          new WorldPoint(),
          new WorldPoint(),
          new WorldPoint(),
          new WorldPoint(),
          result);
    }

    return result;
  }

  /**
   * Returns the length of a segment defined by the {@code index}-th vertex and its downstream
   * neighbor, scaled by the latitude of the midpoint of the segment. This is a good approximation
   * for physical distance for the means of comparing lengths of nearby segments, but can't be
   * trivially used as such for other purposes.
   */
  public float getLatitudeCorrectedLength(int index) {
    float dx = lengthForScale(coords[index * 2] - coords[index * 2 + 2], scale, 0);
    float dy = lengthForScale(coords[index * 2 + 1] - coords[index * 2 + 3], scale, 0);
    int latY =
        lengthForScale(
            (coords[index * 2 + 1] + coords[index * 2 + 3]) / 2, scale, yOffset);
    // Latitude is read at the y of the edge's midpoint.
    double latitude = WorldPoint.yToLatitude(latY);
    return (float) (Math.hypot(dx, dy) / WorldPoint.unitsPerMeterAtLatitude(latitude));
  }

  /** Gets the last {@link WorldPoint} object. */
  public WorldPoint getLastPoint() {
    // Requires at least one point. An empty polyline throws ArrayIndexOutOfBoundsException.
    return new WorldPoint(
        lengthForScale(coords[coords.length - 2], scale, xOffset),
        lengthForScale(coords[coords.length - 1], scale, yOffset),
        0);
  }

  public int getYAt(int i) {
    return lengthForScale(coords[i * 2 + 1], scale, yOffset);
  }

  /** Returns the {@link BoundingBox} of the entire polyline. */
  public BoundingBox getBounds() {
    // An empty polyline gets a box of two default points. A race may compute the bounds twice, and
    // either result is stored.
    if (cachedBounds == null) {
      cachedBounds =
          coords.length / 2 > 0
              ? av.a(BoundingBox.forPolyline(this))
              : new BoundingBox(new WorldPoint(), new WorldPoint());
    }

    return cachedBounds;
  }

  /** Gets a {@link WorldPoint} object at the {@code index}. */
  public WorldPoint getPointAt(int index) {
    return new WorldPoint(
        lengthForScale(coords[index * 2], scale, xOffset),
        lengthForScale(coords[index * 2 + 1], scale, yOffset),
        0);
  }

  /** Converts to a {@link m_2}. */
  public m_2 toProto() {
    m_2.a_2 builder = m_2.a.q();
    forEachDelta(((deltaLat, deltaLng) -> builder.a(deltaLat).b(deltaLng)));
    return builder.p();
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Polyline)) {
      return false;
    }
    Polyline oPolyline = (Polyline) other;
    // startDistance and the caches are ignored. The same points stored with a different scale or
    // offsets compare unequal.
    return (scale == oPolyline.scale)
        && (xOffset == oPolyline.xOffset)
        && (yOffset == oPolyline.yOffset)
        && (Arrays.equals(coords, oPolyline.coords));
  }

  /** Returns a cached list of this polyline's points */
  public synchronized List<WorldPoint> getPoints() {
    // Built once under the lock. Every later call returns the same list instance.
    if (cachedPoints == null) {
      List<WorldPoint> transformedPoints = Lists.newArrayListWithCapacity((coords.length / 2));
      for (int i = 0; i < coords.length / 2; ++i) {
        transformedPoints.add(getPointAt(i));
      }
      cachedPoints = transformedPoints;
    }
    return cachedPoints;
  }

  /**
   * Splits the polyline at a given x coordinate and returns one or more polylines.
   *
   * <p>An edge is split when it is shorter if wrapped across the world boundary at {@code splitX}
   * (respectively {@code splitX} + one world width) than going directly.
   *
   * @param splitX the world boundary to split the polyline at;
   * @return the split polylines.
   */
  public List<Polyline> splitAtX(int splitX) {
    // All x must fit in [splitX, splitX + world width], so each edge either goes directly or wraps
    // exactly once.
    av.a(
        splitX <= getBounds().min.x
            && splitX + 1073741824 >= getBounds().max.x,
        "The entire polyline's x coordinates should lie in [splitX, splitX + Model.WORLD_WIDTH]");
    List<Polyline> polylines;
    if (this.coords.length / 2 < 2) {
      // Never return empty lists.
      polylines = Lists.newArrayList(new Polyline[] {this});
    } else {
      polylines = new ArrayList<>();
      PolylineBuilder builder = new PolylineBuilder((this.coords.length / 2));
      WorldPoint previousPoint = getPointAt(0);
      builder.addWorldPoint(previousPoint);
      WorldPoint currentPoint = new WorldPoint();
      builder.distanceOffset = startDistance;
      double distanceFromStart = 0;

      for (int i = 1; i < this.coords.length / 2; i++) {
        getPoint(i, currentPoint);
        boolean pushed = false;
        if (currentPoint.x < previousPoint.x) {
          // Length of the edge when wrapped eastward across splitX + world width.
          int normalizedCurX = currentPoint.x - previousPoint.x + 1073741824;
          int normalizedSplitX = splitX + 1073741824 - previousPoint.x;
          if (normalizedCurX < previousPoint.x - currentPoint.x) { // left-to-right edge
            // add a split component to prev, start a new polyline.
            int stepSize = (currentPoint.y - previousPoint.y);
            // With splitX 0, world width W, previous x W - 10 and current x 20, the wrapped length
            // 30 beats W - 30, so the edge splits. normalizedSplitX 10 puts splitY a third of the
            // way from the previous y.
            int splitY =
                previousPoint.y
                    + (int) Math.round(stepSize * (double) normalizedSplitX / normalizedCurX);
            // W - 1 is the last x on this side. The next part restarts at splitX on the other
            // side.
            WorldPoint splitPrev = new WorldPoint(splitX + 1073741824 - 1, splitY);
            builder.addWorldPoint(splitPrev);
            distanceFromStart += previousPoint.distanceTo(splitPrev);
            polylines.add(builder.build());
            // build() copied the points, so resetting the count reuses the array for the next
            // part.
            builder.pointCount = 0;
            builder.distanceOffset = (float) (startDistance + distanceFromStart);

            // continue from the counterpart of the split point on the other copy of the world.
            WorldPoint splitCur = new WorldPoint(splitX, splitY);
            builder.addWorldPoint(splitCur);

            distanceFromStart += splitCur.distanceTo(currentPoint);

            pushed = true;
          }
        } else if (currentPoint.x > previousPoint.x) {
          // Length of the edge when wrapped westward across splitX.
          int normalizedCurX = previousPoint.x - currentPoint.x + 1073741824;
          int normalizedSplitX = previousPoint.x - splitX;
          if (normalizedCurX < currentPoint.x - previousPoint.x) { // right-to-left edge
            // add a split component to prev, start a new polyline.
            int stepSize =
                (currentPoint.y - previousPoint.y);
            // With previous x 20, current x W - 10 and splitX 0, the wrapped length is 30 and
            // normalizedSplitX is 20, so splitY lies two thirds of the way from the previous y.
            int splitY =
                previousPoint.y
                + (int) Math.round(
                    stepSize
                        * (double) normalizedSplitX
                        / normalizedCurX);
            WorldPoint splitPrev = new WorldPoint(splitX, splitY);
            builder.addWorldPoint(splitPrev);
            distanceFromStart += previousPoint.distanceTo(splitPrev);
            polylines.add(builder.build());
            builder.pointCount = 0;
            builder.distanceOffset = (float) (startDistance + distanceFromStart);

            // continue from the counterpart of the split point on the other copy of the world.
            WorldPoint splitCur = new WorldPoint(splitX + 1073741824 - 1, splitY);
            builder.addWorldPoint(splitCur);

            distanceFromStart += splitCur.distanceTo(currentPoint);

            pushed = true;
          }
        }

        // A split edge has already added both of its halves to distanceFromStart.
        if (!pushed) {
          distanceFromStart += previousPoint.distanceTo(currentPoint);
        }
        // Copy rather than assign, because getPoint overwrites currentPoint on the next pass.
        previousPoint.copyFrom(currentPoint);
        builder.addWorldPoint(currentPoint);
      }
      polylines.add(builder.build());
    }
    return polylines;
  }

  /**
   * Returns a copy of this instance of {@link Polyline} with points moved by one world width.
   *
   * <p>If {@code shiftAntLeft} is true, points with x smaller than {@code splitX} are moved east;
   * otherwise points with x greater than {@code splitX} are moved west.
   *
   * @param splitX the split x coordinate.
   * @param shiftAntLeft the direction of the shift, see above.
   * @return the shifted copy, or this instance if no point gets shifted.
   */
  private Polyline shiftWorldCopies(int splitX, boolean shiftAntLeft) {
    if (splitX == -536870912) {
      return this;
    }

    int pointCount = coords.length / 2;
    // The builder has zero scale and offsets, so a shifted copy holds decoded coordinates. A point
    // that ends up equal to the one before it is dropped.
    PolylineBuilder polylineBuilder = new PolylineBuilder(pointCount);
    polylineBuilder.distanceOffset = this.startDistance;

    boolean isShifted = false;

    WorldPoint point = new WorldPoint();
    for (int i = 0; i < pointCount; i++) {
      getPoint(i, point);

      int x = point.x;
      if (shiftAntLeft) {
        if (x < splitX) {
          x += 1073741824;
          point.x = x;
          isShifted = true;
        }
      } else {
        if (x > splitX) {
          x -= 1073741824;
          point.x = x;
          isShifted = true;
        }
      }
      polylineBuilder.addWorldPoint(point);
    }

    if (isShifted) {
      return polylineBuilder.build();
    }
    // No point moved, so the original instance and its encoding are kept.
    return this;
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal polylines hash equally.
    int code = scale;
    code += xOffset * 31;
    code += yOffset * 31 * 31;
    code += Arrays.hashCode(coords);
    return code;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Polyline");
    sb.append("{");

    // Steps by two over coords and prints the raw encoded pairs.
    for (int i = 0; i < coords.length; i += 2) {
      if (i > 0) {
        sb.append(", ");
      }
      appendPoint(sb, i);
    }
    sb.append('}');
    return sb.toString();
  }
}

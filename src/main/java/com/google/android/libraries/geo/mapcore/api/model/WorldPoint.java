package com.google.android.libraries.geo.mapcore.api.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A point in integer Mercator world coordinates, with an additional z component. Positive x is
 * eastward and positive y is northward. The x coordinate is periodic: the world spans
 * [-2^29, 2^29) and repeats every 2^30 units.
 */
public final class WorldPoint implements Serializable, Comparable {

  public int z;
  public int y;
  public int x;

  public WorldPoint() {
  }

  public WorldPoint(WorldPoint otherPoint) {
    x = otherPoint.x;
    y = otherPoint.y;
    z = otherPoint.z;
  }

  public WorldPoint(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public WorldPoint(int x, int y, int z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
  
  public int getLatE5() {
    return (int) Math.round(yToLatitude(y) * 1e5);
  }

  public int getLatE6() {
    return (int) Math.round(yToLatitude(y) * 1e6);
  }

  public int getLatE7() {
    return (int) Math.round(yToLatitude(y) * 1e7);
  }

  /** Returns the number of world units per meter at this point's latitude. */
  public double getUnitsPerMeter() {
    return unitsPerMeterAtLatitude(yToLatitude(y));
  }

  public int getLngE5() {
    return (int) Math.round(xToLongitude(x) * 1e5);
  }

  public int getLngE6() {
    return (int) Math.round(xToLongitude(x) * 1e6);
  }

  /**
   * E7 values fit in an int, since 180e7 is below 2^31-1.
   */
  public int getLngE7() {
    return (int) Math.round(xToLongitude(x) * 1e7);
  }

  public LatLng toLatLng() {
    return new LatLng(yToLatitude(y), xToLongitude(x));
  }

  public ImmutableWorldPoint toImmutable() {
    return new ImmutableWorldPoint(this);
  }

  public void setXY(int rx, int ry) {
    x = rx;
    y = ry;
    // z is reset, so every point set from a latitude and longitude has z 0.
    z = 0;
  }

  /** Create a WorldPoint that has the specified latitude and longitude. */
  public static WorldPoint fromLatLngDegrees(double latDegrees, double lngDegrees) {
    WorldPoint p = new WorldPoint();
    p.setLatLng(latDegrees, lngDegrees);
    return p;
  }

  /** Create a WorldPoint that has the specified latitude and longitude E5. */
  public static WorldPoint fromE5(int latE5, int lngE5) {
    return fromLatLngDegrees(latE5 * 1e-5, lngE5 * 1e-5);
  }

  /** Create a WorldPoint that has the specified latitude and longitude E6. */
  public static WorldPoint fromE6(int latE6, int lngE6) {
    return fromLatLngDegrees(latE6 * 1e-6, lngE6 * 1e-6);
  }

  /** Create a WorldPoint that has the specified latitude and longitude E7. */
  public static WorldPoint fromE7(int latE7, int lngE7) {
    return fromLatLngDegrees(latE7 * 1e-7, lngE7 * 1e-7);
  }

  /**
   * Create a WorldPoint from a LatLng. Returns a null if the input is null.
   * @param latLng the LatLng to convert.
   * @return the WorldPoint corresponding to the LatLng.
   */
  public static WorldPoint fromLatLng(LatLng latLng) {
    return (latLng == null) ? null : fromLatLngDegrees(latLng.lat, latLng.lng);
  }

  /** Sets this point to the given latitude and longitude; z becomes 0. */
  public void setLatLng(double latDegrees, double lngDegrees) {
    int[] xy = toXY(latDegrees, lngDegrees);
    setXY(xy[0], xy[1]);
  }

  public void setLatLngE7(int latE7, int lngE7) {
    setLatLng(latE7 * 1e-7, lngE7 * 1e-7);
  }

  /**
   * Compares with another point.
   *
   * @param rhs the point to compare with
   * @return an integer indicating how the point compares to the specified point. Negative, 0, and
   *         positive integers correspond to less than, equals, and more than, respectively.
   */
  public int compareWith(WorldPoint rhs) {
    // Points are ordered by x, then y, then z.
    return (x == rhs.x)
        ? ((y == rhs.y) ? z - rhs.z : y - rhs.y)
        : x - rhs.x;
  }

  /**
   * Compares with the passed in object.
   *
   * @param o the object to compare to
   * @return an integer indicating how the coordinate compares to the specified object. Negative, 0,
   *         and positive integers correspond to less than, equals, and more than, respectively.
   * @throws ClassCastException if the object passed in is not a WorldPoint.
   */
  @Override
  public int compareTo(Object o) {
    return compareWith((WorldPoint) o);
  }

  /** Wraps the x coordinate, clamps the y coordinate and stores the result in mutablePoint. */
  public void wrapXClampY(WorldPoint mutablePoint) {
    // mutablePoint may be this point, because each field is read before it is written.
    mutablePoint.x = wrapCoordinate(x);
    mutablePoint.y = clampCoordinate(y);
    mutablePoint.z = z;
  }

  /** Wrap the x coordinate (it is periodic) and keep the other coordinates unchanged. */
  public void wrapX(WorldPoint mutablePoint) {
    mutablePoint.x = wrapCoordinate(x);
    mutablePoint.y = y;
    mutablePoint.z = z;
  }

  /**
   * Clamp both x and y coordinates. Does not clamp z (i.e. does not clamp altitude).
   *
   * @param mutablePoint a mutable WorldPoint to place the result in.
   */
  public void clampCopy(WorldPoint mutablePoint) {
    mutablePoint.x = clampCoordinate(x);
    mutablePoint.y = clampCoordinate(y);
    mutablePoint.z = z;
  }

  /**
   * Wraps the x coordinate and clamps the y coordinate so that half the viewport height still fits
   * inside the world, placing the result in mutablePoint.
   *
   * @param mutablePoint WorldPoint in which the clamped coordinate is placed.
   * @param zoom the value passed to {@link MathUtils#worldUnitsPerPixel(float)}.
   * @param viewportHeight the viewport height that is converted to world units.
   */
  public void clampToViewport(
      WorldPoint mutablePoint, float zoom, float viewportHeight) {
    // x is wrapped rather than clamped because the world repeats east-west.
    mutablePoint.x = wrapCoordinate(x);
    int visibleHeightUnits =
        (int) Math.ceil(viewportHeight * 0.5f * MathUtils.worldUnitsPerPixel(zoom));
    // Keeps half the visible height inside the world edge at 2^29. Half a height of 1000 units
    // gives yMax 536869912. If the viewport is taller than the world, yMax is 0 and y is pinned to
    // 0.
    int yMax = Math.max((536870912 - visibleHeightUnits), 0);
    if (y > yMax) {
      mutablePoint.y = yMax;
    } else {
      int yMin = -yMax;
      mutablePoint.y = (y < yMin) ? yMin : y;
    }
    mutablePoint.z = z;
  }

  /** Given latitude and longitude, return the universal Mercator X and Y coordinates. */
  public static int[] toXY(double latDegrees, double lngDegrees) {
    // Degrees to radians, then times 2^29/pi, maps longitude -180..180 onto -2^29..2^29; longitude
    // 90 gives 268435456.
    int x = (int) Math.round(0.017453292519943295 * lngDegrees * 1.708913188941079E08);

    // This is Mercator y, ln(tan(lat/2 + pi/4)), on the same scale as x. Latitude 0 gives 0, and
    // the value grows without bound toward the poles.
    double yRawTimesK =
        Math.log(Math.tan(latDegrees * 0.017453292519943295 * 0.5 + 0.7853981633974483))
            * 1.708913188941079E08;

    // Math.round gives a long, which is clamped to the int range before the cast, so latitudes at
    // or near the poles saturate instead of wrapping.
    int y = (int) Math.min(Math.max(Math.round(yRawTimesK), Integer.MIN_VALUE), Integer.MAX_VALUE);

    // Longitudes below 180 that round onto the east edge of the world are moved back inside it.
    x = ((x == 536870912) && (lngDegrees < +180.0)) ? x - 1 : x;

    return new int[] {x, y};
  }

  /**
   * Converts a Mercator x coordinate to longitude in degrees, wrapped to [-180, 180].
   */
  public static double xToLongitude(int xMercator) {
    // This is the inverse scale of toXY, so x = 2^29 gives 180. Even an x at the int limit, about
    // 720 degrees, needs at most two turns of the loops below.
    double longitudeDegrees = xMercator * 5.8516723170686385e-09 * 57.29577951308232;

    // Wrap into [-180, 180].
    while (longitudeDegrees > 180.0) {
      longitudeDegrees -= 360.0;
    }
    while (longitudeDegrees < -180.0) {
      longitudeDegrees += 360.0;
    }

    return longitudeDegrees;
  }

  /**
   * Converts a Mercator y coordinate to latitude in degrees.
   */
  public static double yToLatitude(int yMercator) {
    // This inverts the y formula in toXY: y = 0 gives latitude 0, and very large |y| approaches
    // plus or minus 90.
    return (Math.atan(Math.exp(yMercator * 5.8516723170686385e-09)) - 0.7853981633974483)
        * 2.0 * 57.29577951308232;
  }

  /**
   * Returns the world units per meter at the latitude of the y coordinate halfway between the two
   * points.
   */
  public static double unitsPerMeterAtMidLatitude(WorldPoint fwp1, WorldPoint fwp2) {
    // The midpoint is taken in Mercator y, not in latitude, and the integer division truncates
    // toward zero.
    return unitsPerMeterAtLatitude(yToLatitude(((fwp1.y + fwp2.y) / 2)));
  }

  /**
   * Copy in the data from another point into this one.
   */
  public WorldPoint copyFrom(WorldPoint rwp) {
    x = rwp.x;
    y = rwp.y;
    z = rwp.z;

    return this;
  }

  public void set(int newX, int newY, int newZ) {
    x = newX;
    y = newY;
    z = newZ;
  }

  public WorldPoint setZero() {
    x = 0;
    y = 0;
    z = 0;
    return this;
  }

  /** Vector addition. Stores a + b in result. */
  public static void add(WorldPoint a, WorldPoint b, WorldPoint result) {
    // result may be a or b, because each coordinate reads both inputs before it is written.
    result.x = a.x + b.x;
    result.y = a.y + b.y;
    result.z = a.z + b.z;
  }

  /** Vector subtraction. Stores a - b in result. */
  public static void subtract(WorldPoint a, WorldPoint b, WorldPoint result) {
    result.x = a.x - b.x;
    result.y = a.y - b.y;
    result.z = a.z - b.z;
  }

  /** Vector addition. Returns a new point with the sum of all coordinates. */
  public final WorldPoint plus(WorldPoint rhs) {
    return new WorldPoint(x + rhs.x, y + rhs.y, z + rhs.z);
  }

  /** Vector subtraction. Returns a new point with the difference of all coordinates. */
  public final WorldPoint minus(WorldPoint rhs) {
    return new WorldPoint(x - rhs.x, y - rhs.y, z - rhs.z);
  }

  /** Vector addition. Adds rhs to this point and returns this. */
  public final WorldPoint addInPlace(WorldPoint rhs) {
    x += rhs.x;
    y += rhs.y;
    z += rhs.z;
    return this;
  }

  /**
   * Returns its input coordinate clamped to the interval [-2^29, 2^29).
   */
  public static int clampCoordinate(int c) {
    // The upper bound is 2^29 - 1 because the interval is open at the top.
    return (c < -536870912) ? -536870912 : (c >= 536870912) ? 536870911 : c;
  }

  /**
   * Returns its input coordinate wrapped to the interval [-2^29, 2^29).
   */
  public static int wrapCoordinate(int c) {
    // Each step moves c toward zero, so it cannot overflow, and even Integer.MIN_VALUE or
    // Integer.MAX_VALUE need at most two steps.
    while (c < -536870912) {
      c += 1073741824;
    }
    while (c >= 536870912) {
      c -= 1073741824;
    }
    return c;
  }

  /**
   * Scales all coordinates of this point.
   */
  public WorldPoint scale(float scale) {
    // Compound assignment casts the float product back to int, truncating toward zero. A float
    // keeps 24 bits of precision, so large coordinates lose their low bits.
    x *= scale;
    y *= scale;
    z *= scale;
    return this;
  }

  /**
   * Rotates the x,y coordinates by the given angle in radians.
   */
  public WorldPoint rotate(double angle) {
    double c = Math.cos(angle);
    double s = Math.sin(angle);
    double x = this.x;
    double y = this.y;
    // With x east and y north, positive angles turn counterclockwise; results are rounded to the
    // nearest unit.
    this.x = (int) Math.round((x * c) - (y * s));
    this.y = (int) Math.round((x * s) + (y * c));
    return this;
  }

  /**
   * Linear interpolation between points.
   *
   * <p>The result returned from this method is the point obtained by linearly interpolating between
   * this point and another point with respect to a parameter t. If the parameter t is in the range
   * 0 to 1, then the result will lie in-between this point and the other point. If the parameter is
   * 0, the resulting point will be equal to this point. If the parameter is 1, the resulting point
   * will be equal to the other point. If t is < 0 or > 1, then the returned result will lie
   * outside of the line segment between this and the other point.
   *
   * <p>This is a purely mathematical operation and does not take into account the globe's
   * manifold nature.
   *
   * @param other the "other" point
   * @param t the interpolation factor. Allowed range is unclamped.
   * @return the resulting interpolated point.
   */
  public WorldPoint lerpTo(WorldPoint other, float t) {
    WorldPoint result = new WorldPoint();
    lerp(this, other, t, result);
    return result;
  }

  /**
   * Linear interpolation between points.
   *
   * <p>See {@link #lerpTo(WorldPoint, float)} for details on what linear interpolation is. This
   * static method has the same semantics except that the interpolation is done between the given
   * points and the result is placed in the additional result argument which must be instantiated
   * by the caller.
   *
   * @param a a point
   * @param b another point
   * @param t the interpolation factor. Allowed range is unclamped.
   * @param result the resulting interpolated point.
   */
  public static void lerp(WorldPoint a, WorldPoint b, float t, WorldPoint result) {
    // The offset is truncated toward zero, not rounded.
    result.x = a.x + (int) (t * (b.x - a.x));
    result.y = a.y + (int) (t * (b.y - a.y));
    result.z = a.z + (int) (t * (b.z - a.z));
  }

  /**
   * Returns the square distance from this point to the other.
   */
  public float squaredDistanceTo(WorldPoint other) {
    float dx = x - other.x;
    float dy = y - other.y;
    float dz = z - other.z;
    return (dx * dx) + (dy * dy) + (dz * dz);
  }

  /**
   * Returns the distance from this point to the other.
   */
  public float distanceTo(WorldPoint other) {
    return (float) Math.sqrt(squaredDistanceTo(other));
  }

  /**
   * Returns the approximate distance from this point to the other in meters, using the scale at
   * the latitude halfway between the two points.
   */
  public float distanceRatio(WorldPoint other) {
    return (float) (distanceTo(other) / unitsPerMeterAtMidLatitude(this, other));
  }

  /**
   * Returns the approximate number of world units per meter at the given latitude.
   */
  public static double unitsPerMeterAtLatitude(double latitudeDegrees) {
    // The result is 2^29 divided by cos(latitude) times the constant, so it grows as 1/cos: it
    // doubles at latitude 60 and becomes very large near the poles.
    return 5.36870912E08
        / (Math.cos(latitudeDegrees * 0.017453292519943295) * 2.001511821194711E07);
  }

  /**
   * Returns the factor t such that a + t * (b - a) is the projection of p onto the line through a
   * and b, without clamping.
   *
   * @param a one end point of the line segment.
   * @param b other end point of the line segment.
   * @param p point to project.
   * @return the relative position along the segment, 0 at a and 1 at b.
   */
  public static float projectionFactor(WorldPoint a, WorldPoint b, WorldPoint p) {
    float dx = b.x - a.x;
    float dy = b.y - a.y;
    float dz = b.z - a.z;
    // There is no clamping, so points beyond b give values above 1 and points behind a give
    // negative values.
    return ((p.x - a.x) * dx
        + (p.y - a.y) * dy
        + (p.z - a.z) * dz)
        / (dx * dx + dy * dy + dz * dz);
  }

  /**
   * Projects p onto the line segment between points a and b. The result is always clamped to the
   * segment.
   *
   * @param a one end point of the line segment.
   * @param b other end point of the line segment.
   * @param p point to project.
   * @param clampToSegment not used.
   * @param result result point on the line segment defined by a and b.
   */
  private static void closestPoint(
      WorldPoint a,
      WorldPoint b,
      WorldPoint p,
      boolean clampToSegment,
      WorldPoint result) {
    // Factors at or beyond the ends snap to a or b, so the result never leaves the segment.
    float projectionFactor = projectionFactor(a, b, p);
    // When a equals b the factor is 0/0, which is NaN. Both tests then fail and lerp casts the NaN
    // offsets to 0, so the result is a.
    if (projectionFactor <= 0) {
      result.copyFrom(a);
      return;
    } else if (projectionFactor >= 1) {
      result.copyFrom(b);
      return;
    }

    // result = a + t * (b - a)
    lerp(a, b, projectionFactor, result);
  }

  /**
   * Calculates the distance from p to the nearest point of the line segment between points a, b.
   *
   * @param a one end point of the line segment.
   * @param b other end point of the line segment.
   * @param p point to project.
   * @param result a temporary variable to store extraneous info during computation.
   */
  public static float distanceToSegment(WorldPoint a, WorldPoint b, WorldPoint p,
      WorldPoint result) {
    boolean clampToSegment = true;
    closestPoint(a, b, p, clampToSegment, result);
    return p.distanceTo(result);
  }

  /**
   * Calculates the square of the distance from p to the nearest point of the line segment between
   * points a, b.
   *
   * @param a one end point of the line segment.
   * @param b other end point of the line segment.
   * @param p point to project.
   * @param result a temporary variable to store extraneous info
   * @return squared distance from p to the line segment
   */
  public static float distanceSquaredToSegment(
      WorldPoint a,
      WorldPoint b,
      WorldPoint p,
      WorldPoint result) {
    boolean clampToSegment = true;
    closestPoint(a, b, p, clampToSegment, result);
    return p.squaredDistanceTo(result);
  }

  /**
   * Scales the vector a to the target length and stores the result in dest.
   */
  public static void scaleToLength(WorldPoint a, float targetLengthInUnits, WorldPoint dest) {
    float aMagnitude = a.length();
    // A zero vector gives 0/0, and the NaN casts to 0, so dest becomes zero. Each component is
    // truncated toward zero.
    dest.x = (int) (a.x * targetLengthInUnits / aMagnitude);
    dest.y = (int) (a.y * targetLengthInUnits / aMagnitude);
    dest.z = (int) (a.z * targetLengthInUnits / aMagnitude);
  }

  /**
   * The length of this point as a vector.
   */
  private float length() {
    float sqr = ((float) x * x) + ((float) y * y) + ((float) z * z);
    return (float) Math.sqrt(sqr);
  }

  /** Returns the direction from p1 to p2 in degrees in [0, 360). North is 0, east is 90. */
  public static double bearing(WorldPoint p1, WorldPoint p2) {
    WorldPoint p = p2.minus(p1);
    // atan2 takes x before y, so the angle is measured clockwise from north: a step due east gives
    // atan2(1,0), which is 90. x is used as stored, with no wrapping.
    double theta = Math.atan2(p.x, p.y) * 57.29577951308232;
    if (theta < 0.0) {
      theta += 360.0;
    }
    return theta;
  }

  /**
   * Returns a copy of the original point in a new object.
   */
  public static WorldPoint copyOf(WorldPoint original) {
    return new WorldPoint(original.x, original.y, original.z);
  }

  @Override
  public String toString() {
    return "(" + x + "," + y + "," + z + ")";
  }

  public String formatLatLng() {
    // Prints up to seven fractional digits, the E7 precision, with trailing zeros dropped.
    NumberFormat nf = new DecimalFormat("#.#######", new DecimalFormatSymbols(Locale.US));
    return String.format(Locale.US, "%s,%s", nf.format(yToLatitude(y)),
        nf.format(xToLongitude(x)));
  }

  /**
   * Returns a copy of this point shifted by one world width in x when it lies more than half a
   * world away from target, otherwise this point.
   */
  public WorldPoint wrapNear(WorldPoint target) {
    int dx = x - target.x;
    // A shifted copy is built with z 0; when no shift is needed this same instance is returned.
    // For example, x 500000000 with target -500000000 gives dx 1000000000, so x becomes
    // -573741824, which is 73741824 from the target.
    return (dx > 536870912) ? new WorldPoint(x - 1073741824, y)
        : (dx < -536870912) ? new WorldPoint(x + 1073741824, y) : this;
  }

  /**
   * Mixes all three coordinates into a hash code.
   */
  @Override
  public int hashCode() {
    // Equal points always give equal hashes, which keeps this consistent with equals. Overflow
    // wraps, and >> keeps the sign bit.
    int a = x, b = y, c = z;

    // 96-bit Jenkins hash
    a -= b;
    a -= c;
    a ^= (c >> 13);
    b -= c;
    b -= a;
    b ^= (a << 8);
    c -= a;
    c -= b;
    c ^= (b >> 13);
    a -= b;
    a -= c;
    a ^= (c >> 12);
    b -= c;
    b -= a;
    b ^= (a << 16);
    c -= a;
    c -= b;
    c ^= (b >> 5);
    a -= b;
    a -= c;
    a ^= (c >> 3);
    b -= c;
    b -= a;
    b ^= (a << 10);
    c -= a;
    c -= b;
    c ^= (b >> 15);
    return c;
  }

  /**
   * Compares with the other Object; X, Y and Z values must be the same for it to be equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other instanceof WorldPoint) {
      WorldPoint rhs = (WorldPoint) other;
      return ((x == rhs.x) && (y == rhs.y) && (z == rhs.z));
    } else {
      return false;
    }
  }

}

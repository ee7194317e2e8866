// Stand-in for the navigation SDK's location fix (an android.location.Location) and its builder a_2.
package com.google.android.libraries.navigation.internal.es;

import android.location.Location;
import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public class k_2 extends Location {
  /** Elapsed realtime of the fix, ms. */
  public final long f;

  public k_2(a_2 b) {
    super(b.g);
    setLatitude(b.e);
    setLongitude(b.f);
    setTime(b.m);
    setElapsedRealtimeNanos(b.n * 1_000_000L);
    if (b.u) setAccuracy(b.a);
    if (b.w) setSpeed(b.i);
    if (b.i()) setBearing(b.c);
    this.f = b.n;
  }

  /** Position in world coordinates. */
  public WorldPoint g() {
    return WorldPoint.fromLatLngDegrees(getLatitude(), getLongitude());
  }

  /** The provider kind: f is 1 for GPS, 2 for network, 0 otherwise. */
  public c_2 e() {
    return new c_2("gps".equals(getProvider()) ? 1 : "network".equals(getProvider()) ? 2 : 0);
  }

  public static final class c_2 {
    public final int f;

    c_2(int f) {
      this.f = f;
    }
  }

  /** Where the fix came from; b: it is a real (not replayed or synthesised) fix. */
  public static final class b_2 {
    public final boolean b;

    public b_2(boolean b) {
      this.b = b;
    }
  }

  public static class a_2 {
    /** Provider name. */
    public String g = "gps";
    /** Altitude, m, valid when l(). */
    public float j = Float.NaN;
    /** Bearing accuracy, degrees, valid when j(). */
    public float k = Float.NaN;
    /** Accuracy, m, valid when u. */
    public float a;
    /** Bearing, degrees; NaN when absent. */
    public float c = Float.NaN;
    public double e;
    public double f;
    /** Speed, m/s, valid when w. */
    public float i;
    public long m;
    /** Elapsed realtime, ms. */
    public long n;
    public boolean u;
    public boolean w;
    public boolean real = true;
    /** How long snapping this fix took, ms; -1 when not snapped. */
    public long snapDurationMs = -1;

    public a_2() {}

    public a_2 a(float accuracy) {
      this.a = accuracy;
      this.u = true;
      return this;
    }

    public a_2 b(float speed) {
      this.i = speed;
      this.w = true;
      return this;
    }

    public a_2 b(long elapsedMs) {
      this.n = elapsedMs;
      return this;
    }

    public a_2 a(double lat, double lng) {
      this.e = lat;
      this.f = lng;
      return this;
    }

    public a_2 a(WorldPoint point) {
      return a(WorldPoint.yToLatitude(point.y), WorldPoint.xToLongitude(point.x));
    }

    public boolean l() {
      return !Float.isNaN(j);
    }

    public boolean j() {
      return !Float.isNaN(k);
    }

    public boolean i() {
      return !Float.isNaN(c);
    }

    public b_2 d() {
      return new b_2(real);
    }

    public WorldPoint g() {
      return WorldPoint.fromLatLngDegrees(e, f);
    }

    public k_2 b() {
      return new k_2(this);
    }
  }
}

package com.google.android.libraries.geo.mapcore.api.model;

/** A two-dimensional offset. */
public final class Offset2D {
  public float x;
  public float y;

  /** Writes {@code in} scaled to unit length into {@code out}; a zero offset stays zero. */
  public static void normalize(Offset2D in, Offset2D out) {
    float length = (float) Math.hypot(in.x, in.y);
    out.x = length == 0 ? 0 : in.x / length;
    out.y = length == 0 ? 0 : in.y / length;
  }
}

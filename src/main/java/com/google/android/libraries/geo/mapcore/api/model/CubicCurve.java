package com.google.android.libraries.geo.mapcore.api.model;

import java.util.Arrays;

/**
 * A cubic Bezier curve defined over the interval 0 to 1. Calling {@link
 * #setFromValueAndSlope(double, double, double)} starts the curve at its current value and slope at
 * a given time and ends it at a new value and slope.
 */
public final class CubicCurve {
  private double end;
  private double control1;
  private double control2;
  private double start;

  public CubicCurve(double value) {
    this.start = value;
    this.control1 = value;
    this.control2 = value;
    this.end = value;
  }

  /** Returns the slope of the curve at t, with t clamped to [0,1]. */
  public double evaluate(double t) {
    return derivative(t, start, control1, control2, end);
  }

  /**
   * Gives the sample at t, where t is in [0,1]. Outside [0,1] the curve is extended linearly along
   * the slope at the nearer end.
   */
  public double sampleAt(double t) {
    return bezier(t, start, control1, control2, end);
  }

  /**
   * Restarts the curve from its value and slope at the given time and ends it at the new value and
   * slope.
   *
   * @param endValue the value at the end of the curve.
   * @param endSlope the slope at the end of the curve.
   */
  public void setFromValueAndSlope(double time, double endValue, double endSlope) {
    // The new curve starts exactly where the old one is at time, in both value and slope, so the
    // motion continues without a jump.
    setControlPoints(
        sampleAt(time),
        evaluate(time),
        endValue,
        endSlope);
  }

  /**
   * Like {@link #setFromValueAndSlope(double, double, double)}, but the end value is first moved by
   * whole turns of 360 so that it lies within 180 of the current value.
   *
   * @param endValue the value at the end of the curve, in degrees.
   * @param endSlope the slope at the end of the curve.
   */
  public void setWrapped(double time, double endValue, double endSlope) {
    double current = sampleAt(time);
    // Shifts the target by whole turns until it is within 180 of the current value, so the curve
    // takes the short way round; current 350 with endValue 10 makes endValue 370.
    while (current < endValue - 180) {
      endValue -= 360;
    }
    while (current > endValue + 180) {
      endValue += 360;
    }
    setFromValueAndSlope(time, endValue, endSlope);

  }

  /** Sets the end points and derives the inner control points from the slopes at both ends. */
  public void setControlPoints(double start, double startSlope, double end, double endSlope) {
    this.start = start;
    this.end = end;
    // The slope at t=0 is 3*(control1-start), so a third of the wanted slope is added. For
    // example, start 10 with slope 6 gives control1 12, and 3*(12-10) = 6.
    this.control1 = start + startSlope / 3;
    // This mirrors the start, since the slope at t=1 is 3*(end-control2).
    this.control2 = end - endSlope / 3;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof CubicCurve) {
      CubicCurve p = (CubicCurve) o;
      return start == p.start && control1 == p.control1 && control2 == p.control2 && end == p.end;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{start, control1, control2, end});
  }

  /**
   * Estimates the first control point from the four curve points.
   */
  public static double estimateControl(
      double start, double control1, double control2, double end) {
    // The coefficients sum to 1, so four equal inputs return that same value.
    return (-start * 5 / 6) + control1 * 3 - control2 * 3 / 2 + end * 1 / 3;
  }

  /**
   * Estimates the second control point from the four curve points.
   */
  public static double estimateControlEnd(
      double start, double control1, double control2, double end) {
    // The coefficients sum to 1 here as well.
    return (start * 1 / 3) - control1 * 3 / 2 + control2 * 3 - end * 5 / 6;
  }

  public static double derivative(double t, double m0, double m1, double m2, double m3) {
    // Clamping makes any t outside [0,1] return the end slope, which matches the linear extension
    // in bezier.
    t = Math.min(1, Math.max(0, t));
    double u = 1 - t;
    return u * u * 3 * (m1 - m0) + u * 6 * t * (m2 - m1) + t * t * 3 * (m3 - m2);
  }

  public static double bezier(double t, double start, double control1, double control2,
      double end) {
    // Outside [0,1] the value follows the end tangent instead of the cubic.
    if (t > 1) {
      return end + derivative(1, start, control1, control2, end) * (t - 1);
    } else if (t < 0) {
      return start + derivative(0, start, control1, control2, end) * t;
    }
    double u = 1 - t;
    double uu = u * u;
    double tt = t * t;
    return (uu * u * start + uu * 3 * t * control1 + u * 3 * tt * control2 + tt * t * end);
  }

}

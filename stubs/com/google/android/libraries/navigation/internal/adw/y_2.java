// Stand-in for the map's camera thread state: camera d() at time e(), view size j().
package com.google.android.libraries.navigation.internal.adw;

import android.graphics.Point;
import com.google.android.libraries.navigation.internal.rw.a_2;

public final class y_2 {
  private a_2 camera;
  private long timeMs;
  private final Point size = new Point();

  public y_2(a_2 camera) {
    this.camera = camera;
  }

  public a_2 d() {
    return camera;
  }

  public long e() {
    return timeMs;
  }

  public Point j() {
    return new Point(size);
  }

  public void a(a_2 camera, long timeMs) {
    this.camera = camera;
    this.timeMs = timeMs;
  }

  public void a(Point size) {
    this.size.set(size.x, size.y);
  }

  public void a(int width, int height) {
    size.set(width, height);
  }

  public void a(y_2 other) {
    a(other.camera, other.timeMs);
    a(other.size);
  }

  /** Forgets the frame time, so the next frame starts afresh. */
  public void k() {
    timeMs = 0;
  }
}

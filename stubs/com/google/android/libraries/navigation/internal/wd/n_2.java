// Stand-in for the navigation SDK's route progress state: a.d().f is the current segment id.
package com.google.android.libraries.navigation.internal.wd;

public final class n_2 {
  public final Position a;

  public n_2(long segmentId) {
    this.a = new Position(segmentId);
  }

  public static final class Position {
    private final Segment segment;

    Position(long segmentId) {
      this.segment = new Segment(segmentId);
    }

    public Segment d() {
      return segment;
    }
  }

  public static final class Segment {
    public final long f;

    Segment(long f) {
      this.f = f;
    }
  }
}

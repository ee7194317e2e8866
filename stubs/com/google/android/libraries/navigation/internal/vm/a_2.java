// Stand-in for the navigation SDK's current road segment event: a.a() is the segment id.
package com.google.android.libraries.navigation.internal.vm;

public final class a_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final Segment a;

  public a_2(long segmentId) {
    this.a = new Segment(segmentId);
  }

  public static final class Segment {
    private final long id;

    Segment(long id) {
      this.id = id;
    }

    public long a() {
      return id;
    }
  }
}

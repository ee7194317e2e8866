// Stand-in for the navigation SDK's upcoming-turn event: step a (point c, maneuver d, road e.d, lane f.h), name b.
package com.google.android.libraries.navigation.internal.vg;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;

public final class c_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final a_2 a;
  public final String b;

  public c_2(a_2 a, String b) {
    this.a = a;
    this.b = b;
  }

  public static final class a_2 {
    public final WorldPoint c;
    public final com.google.android.libraries.navigation.internal.act.c_2 d;
    public final Road e;
    public final Lane f;

    public a_2(WorldPoint c, com.google.android.libraries.navigation.internal.act.c_2 d, int road, int lane) {
      this.c = c;
      this.d = d;
      this.e = new Road(road);
      this.f = new Lane(lane);
    }
  }

  public static final class Road {
    public final int d;

    Road(int d) {
      this.d = d;
    }
  }

  public static final class Lane {
    public final int h;

    Lane(int h) {
      this.h = h;
    }
  }
}

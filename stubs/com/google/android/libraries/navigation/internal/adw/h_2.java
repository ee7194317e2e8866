// Stand-in for the map's camera source: steps the scheduled animation from the state's camera to its target by frame time.
package com.google.android.libraries.navigation.internal.adw;

import android.os.SystemClock;
import com.google.android.libraries.navigation.internal.rw.a_2;
import com.google.android.libraries.navigation.internal.rw.c_2;
import com.google.android.libraries.navigation.internal.rw.k_2;

public final class h_2 {
  private f_2 animation;
  private f_2 finished;
  private a_2 start;
  private a_2 current;
  private long startMs;

  public void a(f_2 animation, y_2 state) {
    this.animation = animation;
    this.start = state.d();
    this.startMs = -1;
  }

  public void a(l_2.a_2 end, y_2 state) {
    current = state.d();
    end.d = current;
    end.e = state.e();
    if (animation == null) {
      return;
    }
    long now = SystemClock.uptimeMillis();
    if (startMs < 0) {
      startMs = now;
    }
    float t = animation.a() <= 0 ? 1f : Math.min(1f, (now - startMs) / (float) animation.a());
    a_2 to = animation.h();
    c_2 b = new c_2().a(start.i.lerpTo(to.i, t));
    b.c = start.j + (to.j - start.j) * t;
    b.d = start.k + (to.k - start.k) * t;
    float turn = ((to.l - start.l) % 360f + 540f) % 360f - 180f;
    b.e = ((start.l + turn * t) % 360f + 360f) % 360f;
    b.f = to.m;
    current = b.a();
    end.moved = true;
    end.d = current;
    end.e = now;
    if (t >= 1f) {
      finished = animation;
      animation = null;
    }
  }

  /** After a frame: ends the animation that reached its target. */
  public void b() {
    if (finished != null) {
      f_2 done = finished;
      finished = null;
      done.a(true);
    }
  }

  public boolean d() {
    return animation == null;
  }

  public k_2 a() {
    return () -> current;
  }
}

// Stand-in for the map's overlay refresher: its frame state (a_2) and the camera, scale and view size handed to entries on refresh.
package com.google.android.libraries.navigation.internal.sg;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

final class cu {
  com.google.android.libraries.navigation.internal.rw.a_2 camera;
  float scale = 1f;
  int width;
  int height;
  final a_2 state = new a_2(this);

  static com.google.android.libraries.navigation.internal.rw.a_2 c(cu owner) {
    return owner.camera;
  }

  static float a(cu owner) {
    return owner.scale;
  }

  static int d(cu owner) {
    return owner.width;
  }

  static int e(cu owner) {
    return owner.height;
  }

  static a_2 b(cu owner) {
    return owner.state;
  }

  /** Frame state: lock a, posted runnables b (run from c), entries d/e, refresh flag f. */
  static final class a_2 {
    final Object a = new Object();
    final List<Runnable> b = new ArrayList<>();
    final List<Runnable> c = new ArrayList<>();
    List<ab> d = new ArrayList<>();
    List<ab> e = new ArrayList<>();
    final AtomicBoolean f = new AtomicBoolean();
    final cu this$0;

    a_2(cu owner) {
      this.this$0 = owner;
    }

    /** Requests a refresh of every entry on the next frame. */
    void b() {
      f.set(true);
    }
  }
}

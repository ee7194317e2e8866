// Stand-in for the maps SDK's map controls owner: its camera (a), usage event batcher (e) and optional FPO mode (j).
package com.google.android.libraries.navigation.internal.adq;

final class ca_2 {
  final Camera a;
  final hf_2 e;
  Fpo j;

  ca_2(Camera camera, hf_2 usage) {
    this.a = camera;
    this.e = usage;
  }

  /** Camera as the controls move it: keeps the position it is given; b(by, ms) zooms by a step. */
  static final class Camera {
    private i8.d_2 position;

    Camera(i8.d_2 position) {
      this.position = position;
    }

    i8.d_2 b() {
      return position;
    }

    void b(i8.d_2 position, int durationMs) {
      this.position = position;
    }

    void b(float zoomBy, int durationMs) {
      position = new i8.d_2(position.h0, position.i0 + zoomBy, position.j0, position.k0);
    }
  }

  /** First-person mode: b() whether it is on, a() its own reset. */
  interface Fpo {
    boolean b();

    void a();
  }
}

// Stand-in for the map renderer's camera animator: a(frame) steps one frame (0 idle, else redraw), a() the camera source.
package com.google.android.libraries.navigation.internal.ru;

import com.google.android.libraries.navigation.internal.rw.k_2;

public interface a_2 {
  int a(w_2 frame);

  k_2 a();
}

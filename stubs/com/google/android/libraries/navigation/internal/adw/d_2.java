// Stand-in for the map's camera frame listener: the camera at the end of a frame that moved it.
package com.google.android.libraries.navigation.internal.adw;

import com.google.android.libraries.navigation.internal.rw.a_2;

public interface d_2 {
  void a(a_2 camera);
}

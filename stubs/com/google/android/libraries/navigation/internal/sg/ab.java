// Stand-in for a map overlay entry kept by cu: u() when it is done, b(...) takes the camera, scale and view size on refresh.
package com.google.android.libraries.navigation.internal.sg;

interface ab {
  boolean u();

  void b(com.google.android.libraries.navigation.internal.rw.a_2 camera, float scale, int width, int height);
}

// Stand-in for the map renderer's camera source: the camera it shows now.
package com.google.android.libraries.navigation.internal.rw;

public interface k_2 {
  a_2 a();
}

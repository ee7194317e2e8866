// Stand-in for the tile's drawable group: vertex count a(), memory estimate b().
package com.google.android.libraries.navigation.internal.tb;

public interface d_2 {
  int a();

  int b();
}

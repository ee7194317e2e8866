// Stand-in for the tile feature: its type c() (8 = line).
package com.google.android.libraries.navigation.internal.tf;

public abstract class v_2 {
  public abstract int c();
}

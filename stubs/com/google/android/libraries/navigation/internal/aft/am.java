// Stand-in for the navigation SDK's transit leg timing proto: presence bits, early and late times.
package com.google.android.libraries.navigation.internal.aft;

public final class am {
  public static final am a = new am();
  public int b;
  public ab c;
  public ab d;
}

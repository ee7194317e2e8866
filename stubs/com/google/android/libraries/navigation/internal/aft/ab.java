// Stand-in for the navigation SDK's time value proto: presence bits and seconds.
package com.google.android.libraries.navigation.internal.aft;

public final class ab {
  public static final ab a = new ab();
  public int b;
  public long c;
}

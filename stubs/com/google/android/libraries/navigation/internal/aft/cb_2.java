// Stand-in for the navigation SDK's transit departure proto: presence bits, trip leg and notice icons.
package com.google.android.libraries.navigation.internal.aft;

import java.util.ArrayList;
import java.util.List;

public final class cb_2 {
  public int b;
  public q_2 k;
  public final List<ay> i = new ArrayList<>();
}

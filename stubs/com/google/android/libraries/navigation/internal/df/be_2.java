// Stand-in for the navigation SDK's transit route step: its departure and alternative departures.
package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.aft.cb_2;

public class be_2 {
  public cb_2 departure;
  public cb_2[] alternates = new cb_2[0];

  public boolean h() { return departure != null; }
  public cb_2 d() { return departure; }
  public int a() { return alternates.length; }
  public cb_2 b(int i) { return alternates[i]; }
}

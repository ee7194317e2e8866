// Stand-in for the navigation SDK's transit route leg: its departure and steps.
package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.aft.cb_2;

public class aj_2 {
  public cb_2 departure;
  public be_2[] steps = new be_2[0];

  public boolean d() { return departure != null; }
  public cb_2 b() { return departure; }
  public int a() { return steps.length; }
  public be_2[] e() { return steps; }
}

// Stand-in for the navigation SDK's transit route: its badge icon, line icons, departure and legs.
package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.aft.ay;
import com.google.android.libraries.navigation.internal.aft.cb_2;
import java.util.ArrayList;
import java.util.List;

public class bn {
  public aj_2[] b = new aj_2[0];
  public ay icon;
  public cb_2 departure;
  public final Icons icons = new Icons();

  public boolean j() { return icon != null; }
  public ay a() { return icon; }
  public Icons d() { return icons; }
  public boolean k() { return departure != null; }
  public cb_2 c() { return departure; }

  public static final class Icons {
    public boolean d;
    public final List<ay> e = new ArrayList<>();
    public final List<ay> f = new ArrayList<>();
  }
}

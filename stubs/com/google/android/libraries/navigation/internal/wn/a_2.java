// Stand-in for the navigation SDK's reroute result: a route, or the outcome when none was found.
package com.google.android.libraries.navigation.internal.wn;

import com.google.android.libraries.navigation.internal.abn.aw;
import com.google.android.libraries.navigation.internal.df.ap;

public final class a_2 {
  public final ap route;
  public final aw.h_2.a_2 outcome;

  public a_2(aw.h_2.a_2 outcome) {
    this.route = null;
    this.outcome = outcome;
  }

  public a_2(ap route) {
    this.route = route;
    this.outcome = null;
  }
}

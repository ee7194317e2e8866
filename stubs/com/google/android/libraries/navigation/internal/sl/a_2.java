// Stand-in for the navigation SDK's indoor segment: c is its area shape.
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.geo.mapcore.api.model.f_2;

public class a_2 {
  public final f_2 c;

  public a_2(f_2 c) {
    this.c = c;
  }
}

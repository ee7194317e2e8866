// Stand-in for the navigation SDK's typeface table: b is the medium-weight sans-serif face.
package com.google.android.libraries.navigation.internal.au;

import android.content.Context;
import android.graphics.Typeface;

public final class d_2 {
  public static final d_2 b = new d_2("sans-serif-medium");
  private final String family;

  private d_2(String family) {
    this.family = family;
  }

  public Typeface a(Context context) {
    return Typeface.create(family, Typeface.NORMAL);
  }
}

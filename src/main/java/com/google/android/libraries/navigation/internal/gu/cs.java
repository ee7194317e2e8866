/*
 * Reads the model's h() style set and returns its b() shape, substituting az.g when it is null.
 * The Context is ignored.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;

final class cs implements com.google.android.libraries.navigation.internal.qq.bq {

  public cs() {}

  private static ah_2 a(b_2 state) {
    b_2.d_2 styles = state.h();
    // Result unused.
    state.q().booleanValue();
    ah_2 shape = styles.b();
    // A missing shape yields az.g.
    return shape == null ? az.g : shape;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

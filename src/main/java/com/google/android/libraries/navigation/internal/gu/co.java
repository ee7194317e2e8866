/*
 * Reads the model's h() style set and returns its h() label style, substituting az.d when none is
 * set. The Context is ignored.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class co implements com.google.android.libraries.navigation.internal.qq.bq {

  public co() {}

  private static com.google.android.libraries.navigation.internal.qz.av a(b_2 state) {
    b_2.d_2 styles = state.h();
    // Result unused.
    state.q().booleanValue();
    com.google.android.libraries.navigation.internal.qz.av label = styles.h();
    // A null from styles.h() becomes az.d.
    return label == null ? az.d : label;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

/*
 * Reads the model's h() style set and returns its f() label style. When that is null, it
 * substitutes au.a(null) instead of a shared constant.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class ct implements com.google.android.libraries.navigation.internal.qq.bq {

  public ct() {}

  private static com.google.android.libraries.navigation.internal.qz.av a(b_2 state) {
    b_2.d_2 styles = state.h();
    // Result unused.
    state.q().booleanValue();
    com.google.android.libraries.navigation.internal.qz.av labelStyle = styles.f();
    // The fallback is obtained by calling au.a(null) on each such call, not taken from az.
    return labelStyle == null ? com.google.android.libraries.navigation.internal.qz.au.a(null) : labelStyle;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

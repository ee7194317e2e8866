/*
 * Reads a color from the model's h() style set by passing the unboxed q() flag to d(),
 * substituting az.e when none is returned.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class cr implements com.google.android.libraries.navigation.internal.qq.bq {

  public cr() {}

  private static com.google.android.libraries.navigation.internal.qz.v_2 a(b_2 state) {
    // Unlike the sibling readers, this call uses q() as an argument.
    com.google.android.libraries.navigation.internal.qz.v_2 color = state.h().d(state.q().booleanValue());
    return color == null ? az.e : color;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

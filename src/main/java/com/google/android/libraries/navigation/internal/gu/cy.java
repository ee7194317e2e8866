/*
 * Picks az.i, az.a(width) or az.b(width) by comparing the model's q() and A() flags with the A()
 * flag of its i() value. The Context is ignored.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class cy implements com.google.android.libraries.navigation.internal.qq.bq {

  public cy() {}

  private static com.google.android.libraries.navigation.internal.bn.a_2 a(b_2 state) {
    // Always passes true as the third argument, so no Context check is needed.
    int maxArrowWidth = state.a(48, false, true);
    if (!state.q()) {
      return az.i;
    }
    if (state.i() == null) {
      return az.a(maxArrowWidth);
    }
    // Example: q() true, A() false and i().A() true reaches az.b(width); equal flags give az.i.
    if (state.A().equals(state.i().A())) {
      return az.i;
    }
    if (state.A()) {
      return az.a(maxArrowWidth);
    }
    return az.b(maxArrowWidth);
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

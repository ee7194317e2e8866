/*
 * Picks az.i, az.a(width) or az.b(width) by comparing the model's q() and y() flags with the y()
 * flag of its i() value.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;
import com.google.android.libraries.navigation.internal.viewbinding.ak_2;

final class cl implements com.google.android.libraries.navigation.internal.qq.bq {

  public cl() {}

  private static com.google.android.libraries.navigation.internal.bn.a_2 a(b_2 state, Context context) {
    // The width is computed before any check, even when q() is false and width goes unused.
    int width = state.a(48, false, ak_2.a(context) || ak_2.c(context));
    if (!state.q()) {
      return az.i;
    }
    if (state.i() == null) {
      return az.a(width);
    }
    // Example: q() true, y() true and i().y() false fall through to az.a(width); equal flags give
    // az.i.
    if (state.y().equals(state.i().y())) {
      return az.i;
    }
    if (state.y()) {
      return az.a(width);
    }
    return az.b(width);
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model, context);
  }
}

/*
 * Computes an integer pixel size from the b_2 model's f() measurement and the Context's display
 * density.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class cn implements com.google.android.libraries.navigation.internal.qq.bq {

  public cn() {}

  /** The width plus 48, converted to pixels by the display density. */
  private static Integer a(b_2 state, Context context) {
    // Example: f().a returning 100 at density 2.0 gives (int) (148 * 2.0) = 296, and the cast
    // drops any fraction.
    return (int) ((state.f().a(false, true, state.q(), state.E()) + 48) * context.getResources().getDisplayMetrics().density);
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model, context);
  }
}

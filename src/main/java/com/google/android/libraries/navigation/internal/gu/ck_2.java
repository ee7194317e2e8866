/*
 * Builds an ae_2 by calling b(false, true, q(), E()) on the b_2 model's f() object. The Context
 * argument is ignored, and only the no-argument constructor exists.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class ck_2 implements com.google.android.libraries.navigation.internal.qq.bq {

  public ck_2() {}

  private static com.google.android.libraries.navigation.internal.qz.ae_2 a(b_2 state) {
    return state.f().b(false, true, state.q(), state.E());
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

/*
 * Returns the v_2 from g().a(q()) on the b_2 model, passing the model's own q() flag. The Context
 * is not used.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class cm implements com.google.android.libraries.navigation.internal.qq.bq {

  public cm() {}

  private static com.google.android.libraries.navigation.internal.qz.v_2 a(b_2 state) {
    return state.g().a(state.q());
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

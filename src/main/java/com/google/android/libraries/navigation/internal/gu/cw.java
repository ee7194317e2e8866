/*
 * Returns true when the model's A() flag is true or, if i() is present, when i().A() is true;
 * otherwise false.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class cw implements com.google.android.libraries.navigation.internal.qq.bq {

  public cw() {}

  private static Boolean a(b_2 state) {
    if (state.i() != null) {
      // Either flag makes the result true.
      return state.A() || state.i().A();
    }
    return state.A();
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

/*
 * Chooses whose c() value to return: the model's own if A() is true, else i()'s if i() exists with
 * A() true, else the model's.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.db.c_2;
import com.google.android.libraries.navigation.internal.gz.b_2;

final class cz implements com.google.android.libraries.navigation.internal.qq.bq {

  public cz() {}

  private static c_2.a_2 a(b_2 state) {
    if (state.A()) {
      return state.c();
    }
    // The model's own c() is the default when neither flag is set.
    if (state.i() != null && state.i().A()) {
      return state.i().c();
    }
    return state.c();
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

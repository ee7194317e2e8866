/*
 * Chooses whose j() value to return: the model's own if its y() is true, else i()'s if i() exists
 * with y() true, else the model's.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class cx implements com.google.android.libraries.navigation.internal.qq.bq {

  public cx() {}

  private static com.google.android.apps.gmm.navigation.ui.guidednav.views.a_2 a(b_2 state) {
    if (state.y()) {
      return state.j();
    }
    // The model's own j() is the default when neither flag is set.
    if (state.i() != null && state.i().y()) {
      return state.i().j();
    }
    return state.j();
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

/*
 * Returns false whenever the model's p() is true. Otherwise it returns true if the model's y() is
 * true or, when i() is present, if i().y() is true.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

final class cu implements com.google.android.libraries.navigation.internal.qq.bq {

  public cu() {}

  private static Boolean a(b_2 state) {
    if (state.p()) {
      return Boolean.FALSE;
    }
    if (state.i() != null) {
      // Either of the two flags makes the result true.
      return state.y() || state.i().y();
    }
    return state.y();
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model);
  }
}

/*
 * Returns az.a(context), a value that depends only on the Context. The model is still cast to b_2,
 * so a model of another type throws ClassCastException first.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class cj_2 implements com.google.android.libraries.navigation.internal.qq.bq {

  public static final cj_2 a = new cj_2(0);

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    b_2 state = (b_2) model;
    return az.a(context);
  }

  private cj_2() {}

  public cj_2(int i) {}
}

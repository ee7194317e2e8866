/*
 * Returns the no-argument az.b(), so the result does not depend on the model. The cast still makes
 * any non-b_2 model throw ClassCastException; a() reports false.
 */
package com.google.android.libraries.navigation.internal.gu;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class cd_2 implements com.google.android.libraries.navigation.internal.qq.db {

  public static final cd_2 a = new cd_2(0);

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model) {
    b_2 state = (b_2) model;
    return az.b();
  }

  private cd_2() {}

  public cd_2(int i) {}
}

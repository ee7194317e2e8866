/*
 * Casts the model to b_2 and hands it to az.d, returning that result. a() always reports false,
 * and field a holds a reusable instance.
 */
package com.google.android.libraries.navigation.internal.gu;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class ci_2 implements com.google.android.libraries.navigation.internal.qq.db {

  public static final ci_2 a = new ci_2(0);

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model) {
    return az.d((b_2) model);
  }

  private ci_2() {}

  public ci_2(int i) {}
}

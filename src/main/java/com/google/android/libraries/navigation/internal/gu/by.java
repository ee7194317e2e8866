/*
 * Casts the model to b_2 and hands it to az.a, returning that result. a() always reports false,
 * and field a holds a reusable instance.
 */
package com.google.android.libraries.navigation.internal.gu;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class by implements com.google.android.libraries.navigation.internal.qq.db {

  public static final by a = new by(0);

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model) {
    return az.a((b_2) model);
  }

  private by() {}

  public by(int i) {}
}

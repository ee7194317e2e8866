/*
 * Casts the model to b_2 and passes it to az.c, returning that result. a() always reports false,
 * and field a holds a shared instance.
 */
package com.google.android.libraries.navigation.internal.gu;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class bp implements com.google.android.libraries.navigation.internal.qq.db {

  public static final bp a = new bp(0);

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model) {
    // A model that is not a b_2 fails here with ClassCastException.
    return az.c((b_2) model);
  }

  private bp() {}

  public bp(int i) {}
}

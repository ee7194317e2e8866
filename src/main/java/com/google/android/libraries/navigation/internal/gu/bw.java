/*
 * Casts the model to b_2 and hands it to az.b, returning that result. a() always reports false,
 * and field a holds a reusable instance.
 */
package com.google.android.libraries.navigation.internal.gu;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class bw implements com.google.android.libraries.navigation.internal.qq.db {

  public static final bw a = new bw(0);

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model) {
    return az.b((b_2) model);
  }

  private bw() {}

  public bw(int i) {}
}

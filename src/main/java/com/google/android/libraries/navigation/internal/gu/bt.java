/*
 * Casts the model to b_2 and returns its M() value. a() always reports false, and field a holds a
 * shared instance made through the int constructor.
 */
package com.google.android.libraries.navigation.internal.gu;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class bt implements com.google.android.libraries.navigation.internal.qq.db {

  public static final bt a = new bt(0);

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model) {
    return ((b_2) model).M();
  }

  private bt() {}

  public bt(int i) {}
}

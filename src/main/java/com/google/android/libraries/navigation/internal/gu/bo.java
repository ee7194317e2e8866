/*
 * Casts the model to b_2 and returns its p() value. a() always reports false, and field a holds a
 * shared instance built through the int constructor.
 */
package com.google.android.libraries.navigation.internal.gu;

import com.google.android.libraries.navigation.internal.gz.b_2;

public final class bo implements com.google.android.libraries.navigation.internal.qq.db {

  /**
   * Built with the int constructor because the no-argument one is private.
   */
  public static final bo a = new bo(0);

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model) {
    return ((b_2) model).p();
  }

  private bo() {}

  public bo(int i) {}
}

/*
 * Receives each merged batch; gu supplies a lambda that logs it.
 */
package com.google.android.libraries.navigation.internal.adq;

import com.google.android.libraries.navigation.internal.ids.t_2;

import java.util.List;

public interface he_2 {
  public void a(List<t_2.a_2> batch);
}

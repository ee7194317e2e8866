// Stand-in for the renderer's style filter: a(own, values) tells whether a feature's own style values are the given ones.
package com.google.android.libraries.navigation.internal.tf;

import com.google.android.libraries.navigation.internal.afj.m_2;
import java.util.Objects;

public final class f_2 {
  private f_2() {}

  public static boolean a(m_2 own, m_2 values) {
    return Objects.equals(own, values);
  }
}

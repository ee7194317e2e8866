// Stand-in for the navigation SDK's visual-element id table: the transit step icons.
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.ids.ai_2;

public final class k_2 {
  public static final ai_2.a_2 I = () -> 1;
  public static final ai_2.a_2 J = () -> 2;
  public static final ai_2.a_2 K = () -> 3;
  public static final ai_2.a_2 L = () -> 4;
  public static final ai_2.a_2 M = () -> 5;
  public static final ai_2.a_2 N = () -> 6;
  public static final ai_2.a_2 O = () -> 7;

  private k_2() {}
}

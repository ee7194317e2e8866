/*
 * Stateless predicate whose a() result comes only from the static xx.dd_2.f() call; the argument
 * is only cast, so it must be a df.y_2 or null.
 */
package com.google.android.libraries.navigation.internal.navigator;

public final class IsActivePredicate implements com.google.android.libraries.navigation.internal.aau.ax {

  public static final IsActivePredicate INSTANCE = new IsActivePredicate();

  private IsActivePredicate() {}

  @Override
  public final boolean a(Object state) {
    com.google.android.libraries.navigation.internal.df.y_2 state2 =
        (com.google.android.libraries.navigation.internal.df.y_2) state;
    return com.google.android.libraries.navigation.internal.xx.dd_2.f();
  }
}

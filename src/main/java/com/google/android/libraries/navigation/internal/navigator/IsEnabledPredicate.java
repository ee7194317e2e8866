/*
 * Stateless predicate whose a() returns the static xx.dd_2.e() result; the argument is cast first,
 * so anything other than a df.y_2 or null throws ClassCastException.
 */
package com.google.android.libraries.navigation.internal.navigator;

public final class IsEnabledPredicate implements com.google.android.libraries.navigation.internal.aau.ax {

  public static final IsEnabledPredicate INSTANCE = new IsEnabledPredicate();

  private IsEnabledPredicate() {}

  @Override
  public final boolean a(Object state) {
    state = (com.google.android.libraries.navigation.internal.df.y_2) state;
    return com.google.android.libraries.navigation.internal.xx.dd_2.e();
  }
}

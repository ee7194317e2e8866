// Stand-in for the navigation SDK's pair: a and b, made by a(first, second).
package com.google.android.libraries.navigation.internal.aau;

public final class ar<A, B> {
  public final A a;
  public final B b;

  private ar(A a, B b) {
    this.a = a;
    this.b = b;
  }

  public static <A, B> ar<A, B> a(A a, B b) {
    return new ar<>(a, b);
  }
}

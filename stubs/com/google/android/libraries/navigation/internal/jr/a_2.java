// Stand-in for the navigation SDK's lazy singleton holder: builds its value once, on first use.
package com.google.android.libraries.navigation.internal.jr;

import java.util.function.Supplier;

public final class a_2<T> {
  private final Supplier<T> supplier;
  private T value;

  private a_2(Supplier<T> supplier) {
    this.supplier = supplier;
  }

  public static <T> a_2<T> a(Supplier<T> supplier) {
    return new a_2<>(supplier);
  }

  public synchronized T a() {
    if (value == null) {
      value = supplier.get();
    }
    return value;
  }
}

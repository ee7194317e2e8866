package com.google.android.libraries.navigation.internal.adq;

import java.util.concurrent.atomic.AtomicReference;

public final class gx {
  /**
   * Sets the reference to the value if it still holds null.
   */
  public static boolean a(
      AtomicReference reference, Object initializedValue, Object value) {

    // Loops only if compareAndSet fails but a later read still sees null.
    do {
      if (reference.compareAndSet(null, value)) {
        return true;
      } else if (reference.get() != null) {
        return false;
      }
    } while (true);
  }

}

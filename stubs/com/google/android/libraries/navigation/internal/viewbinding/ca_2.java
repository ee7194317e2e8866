// Stand-in for the navigation SDK's view attribute factory: a binds a property to a fixed value or a function; without a setter the key sets its own value.
package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.qu.aa_2;

public final class ca_2 {
  private ca_2() {}

  public static <T extends cq> aa_2<T> a(Object property, Object value, cx setter) {
    return new aa_2<>(property, value, setter);
  }

  public static <T extends cq> aa_2<T> a(Object property, Object value) {
    return new aa_2<>(property, value, null);
  }
}

// Stand-in for the navigation SDK's collecting function: adds each value it is given to a list.
package com.google.android.libraries.navigation.internal.qv;

import com.google.common.base.Function;
import java.util.List;

public final class e_2 {
  private e_2() {}

  public static <T> Function<T, Boolean> a(List<? super T> list) {
    return list::add;
  }
}

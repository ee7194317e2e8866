// Stand-in for the navigation SDK's list transform; Guava's Lists.transform does the work.
package com.google.android.libraries.navigation.internal.collect;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import java.util.List;

public final class Transforms {
  private Transforms() {}

  public static <F, T> List<T> transform(List<F> from, Function<? super F, ? extends T> function) {
    return Lists.transform(from, function);
  }
}

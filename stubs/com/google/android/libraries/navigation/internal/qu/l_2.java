// Stand-in for the navigation SDK's attribute group: applies several attributes together.
package com.google.android.libraries.navigation.internal.qu;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class l_2<T extends cq> implements ChipStringSource<T> {
  private final k_2<T>[] entries;

  private l_2(k_2<T>[] entries) {
    this.entries = entries;
  }

  @SafeVarargs
  public static <T extends cq> l_2<T> a(k_2<T>... entries) {
    return new l_2<>(entries);
  }

  @Override
  public void a(View view, T model) {
    for (k_2<T> e : entries) {
      e.a(view, model);
    }
  }
}

// Stand-in for the navigation SDK's property attribute: resolves its value (fixed or db function) and hands it to the setter.
package com.google.android.libraries.navigation.internal.qu;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.cx;
import com.google.android.libraries.navigation.internal.viewbinding.db;

public final class aa_2<T extends cq> implements k_2<T> {
  private final Object property;
  private final Object value;
  private final cx setter;

  public aa_2(Object property, Object value, cx setter) {
    this.property = property;
    this.value = value;
    this.setter = setter;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void a(View view, T model) {
    Object v = value instanceof db ? ((db<T, ?>) value).a(model) : value;
    if (!setter.a(property, v, view)) {
      throw new IllegalStateException("Unhandled property " + property);
    }
  }
}

// Stand-in for the navigation SDK's property attribute: resolves its value (fixed, Binding, ContextFunction or db function) and hands it to the setter.
package com.google.android.libraries.navigation.internal.qu;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.Binding;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.bq;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.cx;
import com.google.android.libraries.navigation.internal.viewbinding.db;

public class aa_2<T extends cq> implements ChipStringSource<T> {
  private final Object property;
  private final Object value;
  private final cx setter;

  public aa_2(Object property, Object value, cx setter) {
    this.property = property;
    this.value = value;
    this.setter = setter != null ? setter : (cx) property;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void a(View view, T model) {
    Object v = value;
    if (v instanceof Binding) {
      v = ((Binding) v).getValue((BindableModel) model);
    } else if (v instanceof ContextFunction) {
      v = ((ContextFunction) v).apply((BindableModel) model, view.getContext());
    } else if (v instanceof bq) {
      v = ((bq) v).a(model, view.getContext());
    } else if (v instanceof db) {
      v = ((db) v).a(model);
    }
    if (!setter.a(property, v, view)) {
      throw new IllegalStateException("Unhandled property " + property);
    }
  }
}

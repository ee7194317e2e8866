// Stand-in for the navigation SDK's view spec for one view class and its attributes.
package com.google.android.libraries.navigation.internal.qu;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class f_2<T extends cq> implements h_2<T> {
  private final Class<? extends View> viewClass;
  private final k_2<T>[] attributes;

  @SafeVarargs
  public f_2(Class<? extends View> viewClass, k_2<T>... attributes) {
    this.viewClass = viewClass;
    this.attributes = attributes;
  }

  @Override
  public void a(View view, T model) {
    for (k_2<T> attribute : attributes) {
      attribute.a(viewClass.cast(view), model);
    }
  }
}

// Stand-in for the navigation SDK's binding-key entry: gives the node's view binding this key (found again by ViewBindings2.findViewOfType).
package com.google.android.libraries.navigation.internal.qu;

import android.view.View;
import com.google.android.libraries.navigation.internal.viewbinding.BindingKey;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class ae_2<T extends cq> implements ChipTagEntry<T> {
  public final BindingKey key;

  public ae_2(BindingKey key) {
    this.key = key;
  }

  @Override
  public void a(View view, T model) {}
}

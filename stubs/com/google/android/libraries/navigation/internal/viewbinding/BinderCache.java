// Stand-in for the navigation SDK's binder cache: keeps released binders per layout for reuse.
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class BinderCache {
  private final Map<ChildFactory<?>, ArrayDeque<Binder2<?>>> free = new HashMap<>();

  @SuppressWarnings("unchecked")
  public <T extends BindableModel> Binder2<T> get(ChildFactory<T> layout) {
    ArrayDeque<Binder2<?>> q = free.get(layout);
    return q == null ? null : (Binder2<T>) q.poll();
  }

  /** Unbinds the view's binder, detaches the view and keeps the binder for its layout. */
  public void release(View view) {
    ViewBinding<?> binding = ViewBinding.getBinding(view);
    if (binding == null) {
      return;
    }
    binding.unbind();
    if (view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    free.computeIfAbsent(binding.layout, k -> new ArrayDeque<>()).add(BinderImpl.create(binding));
  }
}

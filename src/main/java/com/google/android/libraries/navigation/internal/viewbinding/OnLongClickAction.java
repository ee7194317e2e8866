/*
 * Long-click listener that evaluates the stored binding on the stored component for its effect and
 * returns true once that evaluation completes, so the long click counts as consumed.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

public final class OnLongClickAction implements
  View.OnLongClickListener {
  private Binding binding;
  private BindableModel component;

  public OnLongClickAction(Binding binding, BindableModel component) {
    this.binding = binding;
    this.component = component;
  }

  @Override
  public final boolean onLongClick(View v) {
    return ViewBuilders.runActionForLongClick(binding, component);
  }
}

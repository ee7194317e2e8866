/*
 * Click listener that evaluates the stored binding on the stored component and discards the
 * result, so evaluating the binding is itself the click action.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

public final class OnClickAction implements
  View.OnClickListener {
  private Binding binding;
  private BindableModel component;

  public OnClickAction(Binding binding, BindableModel component) {
    this.binding = binding;
    this.component = component;
  }

  @Override
  public final void onClick(View v) {
    ViewBuilders.runAction(binding, component);
  }
}

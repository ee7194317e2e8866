/*
 * Context function that ignores the Context and returns the wrapped binding's value for the model,
 * cast to BindableModel; ViewBuilders.childrenOf uses it to pick the child component.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public final class ComponentFunction implements
    ContextFunction {

  private Binding binding;

    public ComponentFunction(Binding binding) {
        this.binding = binding;
    }

  @Override
  public final Object apply(BindableModel model, Context context) {
    return ViewBuilders.resolveComponent(binding, model);
  }
}

/*
 * Context function that ignores the Context and returns the wrapped binding's value for the model,
 * cast to BindableModel by ViewBuilders.resolveChildComponent.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public final class ChildComponentFunction implements
    ContextFunction {

  private Binding binding;

    public ChildComponentFunction(Binding binding) {
        this.binding = binding;
    }

  @Override
  public final Object apply(BindableModel model, Context context) {
    return ViewBuilders.resolveChildComponent(binding, model);
  }
}

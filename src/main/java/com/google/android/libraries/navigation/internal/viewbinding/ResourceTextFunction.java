/*
 * Context function that ignores the model and loads text resource resId from the given Context,
 * returned as a CharSequence so any styling is kept.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public final class ResourceTextFunction implements
  ContextFunction {
  private int resId;

  public ResourceTextFunction(int resId) { this.resId = resId; }

  @Override
  public final Object apply(BindableModel component, Context context) {
    return context.getText(resId);
  }
}

/*
 * Stateless context function that returns the model itself; the private constructor leaves
 * INSTANCE as the only instance.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public final class IdentityFunction implements ContextFunction {
  public static final IdentityFunction INSTANCE = new IdentityFunction();

  private IdentityFunction() {}

  @Override
  public final Object apply(BindableModel model, Context context) {
    return model;
  }
}

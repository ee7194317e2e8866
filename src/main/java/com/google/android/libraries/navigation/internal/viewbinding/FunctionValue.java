/*
 * Binding backed by a context function; each getValue call goes through
 * BindingFactory.applyFunction, so it throws unless a current Context is available.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class FunctionValue implements Binding {
  private ContextFunction function;

  public FunctionValue(ContextFunction function) { this.function = function; }

  @Override
  public final Object getValue(BindableModel model) {
    return BindingFactory.applyFunction(function, model);
  }

  @Override
  public final boolean isConstant() { return false; }
}

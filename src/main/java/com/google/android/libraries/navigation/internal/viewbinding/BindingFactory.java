/*
 * Creates Binding instances from a context function or a fixed value, and evaluates context
 * functions on a model with the Context from ContextHolder.currentContext(). FunctionValue sends
 * every getValue call through applyFunction, so a function-backed binding can only be evaluated
 * while a current Context exists.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.content.Context;

public final class BindingFactory<V extends BindableModel, X> {
  public static <V extends BindableModel, X> Binding<V, X> fromFunction(
    ContextFunction<V, X> function) {
    return new FunctionValue(function);
  }

  public static <V extends BindableModel, X> Binding<V, X> fromConstant(X value) {
    return new ConstantBinding(value);
  }

  /** Evaluates the given binding function on the given {@code component}. */
  public static Object applyFunction(
    ContextFunction function, BindableModel component) {
    Context context = ContextHolder.currentContext();
    // Fails fast here rather than passing a null Context into the function.
    if (context == null) {
      throw new IllegalStateException(
              "VmFunction.apply() may not be called from here. VmFunctions must only be invoked "
                      + "by Curvular internals or from within other VmFunctions, because correct execution "
                      + "depends on private state managed by Curvular.");
    }
    return function.apply(component, context);
  }
}

/*
 * Maps the inner Boolean binding to View.GONE when true and View.VISIBLE when false; a null inner
 * value fails when it is unboxed.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class GoneIfBinding implements Binding {
  private Binding inner;

  public GoneIfBinding(Binding inner) {
    this.inner = inner;
  }

  @Override
  public final Object getValue(BindableModel model) {
    return ViewBuilders.evalGoneIf(inner, model);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}

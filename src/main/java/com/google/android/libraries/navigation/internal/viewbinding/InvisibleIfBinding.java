/*
 * Maps the inner Boolean binding to View.INVISIBLE when true and View.VISIBLE when false, so a
 * hidden view still takes up its layout space.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class InvisibleIfBinding implements Binding {
  private Binding inner;

  public InvisibleIfBinding(Binding inner) {
    this.inner = inner;
  }

  @Override
  public final Object getValue(BindableModel model) {
    return ViewBuilders.evalInvisibleIf(inner, model);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}

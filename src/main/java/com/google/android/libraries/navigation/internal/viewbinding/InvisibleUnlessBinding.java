/*
 * Maps the inner Boolean binding to View.VISIBLE when true and View.INVISIBLE when false; while
 * hidden, the view keeps its layout space.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class InvisibleUnlessBinding implements
  Binding {
  private Binding inner;

  public InvisibleUnlessBinding(Binding inner) {
    this.inner = inner;
  }

  @Override
  public final Object getValue(BindableModel model) {
    return ViewBuilders.evalInvisibleUnless(inner, model);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}

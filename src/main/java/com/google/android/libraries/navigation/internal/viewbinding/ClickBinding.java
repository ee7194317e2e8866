/*
 * Binding whose value for each model is a new click listener that evaluates the inner binding on
 * that model when clicked; it is never constant.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class ClickBinding implements Binding {
  private Binding inner;

  public ClickBinding(Binding inner) {
    this.inner = inner;
  }

  @Override
  public final Object getValue(BindableModel model) {
    return ViewBuilders.clickListener(inner, model);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}

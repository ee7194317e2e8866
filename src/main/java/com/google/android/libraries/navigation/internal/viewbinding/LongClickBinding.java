/*
 * Binding whose value for each model is a new long-click listener that evaluates the inner binding
 * on that model and reports the event as handled.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class LongClickBinding implements Binding {
  private Binding inner;

  public LongClickBinding(Binding inner) {
    this.inner = inner;
  }

  @Override
  public final Object getValue(BindableModel model) {
    return ViewBuilders.longClickListener(inner, model);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}

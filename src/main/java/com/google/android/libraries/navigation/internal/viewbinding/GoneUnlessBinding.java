/*
 * Maps the inner Boolean binding to View.VISIBLE when true and View.GONE when false, and is
 * recomputed on each call because it is never constant.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public final class GoneUnlessBinding implements Binding {
  private Binding inner;

  public GoneUnlessBinding(Binding inner) {
    this.inner = inner;
  }

  @Override
  public final Object getValue(BindableModel model) {
    return ViewBuilders.evalGoneUnless(inner, model);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}

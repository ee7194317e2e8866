/*
 * Binding that returns the same stored value, even null, for every model, and reports itself as
 * constant.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

final class ConstantBinding implements Binding {
  private final Object value;

  public ConstantBinding(Object value) { this.value = value; }

  @Override
  public final Object getValue(BindableModel model) {
    return value;
  }

  @Override
  public final boolean isConstant() { return true; }
}

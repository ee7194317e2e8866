package com.google.android.libraries.navigation.internal.viewbinding;

/**
 * A value computed from a model.
 *
 * @param <V> The type of model assigned to this view.
 * @param <X> The type of the value
 */
public interface Binding<V extends BindableModel, X> {
  /**
   * Returns the value for the given model.
   */
  X getValue(V model);

  /** Whether the value of this binding does not depend on the component. */
  boolean isConstant();
}

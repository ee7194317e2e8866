// Stand-in for the navigation SDK's observable-value update.
package com.google.android.libraries.navigation.internal.xh;

public class Update<T> {
  private final T value;

  public Update(T value) {
    this.value = value;
  }

  public T getValue() {
    return value;
  }
}

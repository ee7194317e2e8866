// Stand-in for the navigation SDK's binding identity key.
package com.google.android.libraries.navigation.internal.viewbinding;

public class BindingKey {
  public final String name;

  public BindingKey(String name) {
    this.name = name;
  }
}

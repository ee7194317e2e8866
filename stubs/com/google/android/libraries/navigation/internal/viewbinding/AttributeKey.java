// Stand-in for the navigation SDK's per-binding attribute key.
package com.google.android.libraries.navigation.internal.viewbinding;

public class AttributeKey<T> {
  public final String name;

  public AttributeKey(String name) {
    this.name = name;
  }
}

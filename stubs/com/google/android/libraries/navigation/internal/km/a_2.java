// Stand-in for the navigation SDK's request header: a() is its value, b() its name.
package com.google.android.libraries.navigation.internal.km;

public final class a_2<T> {
  private final String name;
  private final T value;

  public a_2(String name, T value) {
    this.name = name;
    this.value = value;
  }

  public T a() {
    return value;
  }

  public String b() {
    return name;
  }
}

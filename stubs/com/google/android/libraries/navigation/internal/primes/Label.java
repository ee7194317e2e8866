// Stand-in for the navigation SDK's metric label: a name, given or taken from a class.
package com.google.android.libraries.navigation.internal.primes;

public final class Label {
  public final String name;

  private Label(String name) {
    this.name = name;
  }

  public static Label of(String name) {
    return new Label(name);
  }

  /** A label named for the class, after an optional prefix. */
  public static Label fromClass(String prefix, Class<?> type) {
    return of((prefix == null ? "" : prefix) + type.getName());
  }
}

// Stand-in for the navigation SDK's per-class logger handle.
package com.google.android.libraries.navigation.internal.log;

public final class ClassLogger {
  public final String name;

  private ClassLogger(String name) {
    this.name = name;
  }

  public static ClassLogger create(String name) {
    return new ClassLogger(name);
  }

  public static ClassLogger forClassName(String name) {
    return new ClassLogger(name);
  }
}

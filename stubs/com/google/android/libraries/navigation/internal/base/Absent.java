// Stand-in for the navigation SDK's absent Optional.
package com.google.android.libraries.navigation.internal.base;

public final class Absent extends Optional2<Object> {
  public static final Absent INSTANCE = new Absent();

  private Absent() {}

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override
  public Object get() {
    // Throws NoSuchElementException; Guava's Absent throws IllegalStateException.
    fail();
    return null;
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }
}

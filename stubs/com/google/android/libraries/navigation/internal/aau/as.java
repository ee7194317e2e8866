// Stand-in for the navigation SDK's Optional (obfuscated Guava shape): c() is present, a() the value, c(v) of.
package com.google.android.libraries.navigation.internal.aau;

import java.util.NoSuchElementException;

public abstract class as<T> {
  as() {}

  public static <T> as<T> c(T value) {
    return new Present<>(av.a(value));
  }

  public abstract boolean c();

  public abstract T a();

  static final class Present<T> extends as<T> {
    private final T value;

    Present(T value) {
      this.value = value;
    }

    @Override
    public boolean c() {
      return true;
    }

    @Override
    public T a() {
      return value;
    }

    @Override
    public String toString() {
      return "Optional.of(" + value + ")";
    }
  }

  static void absent() {
    throw new NoSuchElementException("Optional.get() cannot be called on an absent value");
  }
}

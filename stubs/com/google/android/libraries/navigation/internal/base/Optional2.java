// Stand-in for the navigation SDK's Optional (Guava style): a present value or Absent.
package com.google.android.libraries.navigation.internal.base;

import com.google.common.base.Preconditions;
import java.util.NoSuchElementException;

public abstract class Optional2<T> {
  Optional2() {}

  public static <T> Optional2<T> of(T value) {
    return new Present<>(Preconditions.checkNotNull(value));
  }

  public abstract boolean isPresent();

  public abstract T get();

  /**
   * Accepts a null default, which Guava's or(T) rejects with NullPointerException.
   */
  public T or(T defaultValue) {
    return isPresent() ? get() : defaultValue;
  }

  private static final class Present<T> extends Optional2<T> {
    private final T value;

    Present(T value) {
      this.value = value;
    }

    @Override
    public boolean isPresent() {
      return true;
    }

    @Override
    public T get() {
      return value;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Present && value.equals(((Present<?>) o).value);
    }

    @Override
    public int hashCode() {
      return 0x598df91c + value.hashCode();
    }

    @Override
    public String toString() {
      return "Optional.of(" + value + ")";
    }
  }

  static void fail() {
    throw new NoSuchElementException("Optional.get() cannot be called on an absent value");
  }
}

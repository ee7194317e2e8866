// Stand-in for the navigation SDK's immutable list builder; Guava's builder does the work.
package com.google.android.libraries.navigation.internal.collect;

import com.google.common.collect.ImmutableList;

public final class ChipAttributesBuilder<E> {
  private final ImmutableList.Builder<E> items = ImmutableList.builder();

  public ChipAttributesBuilder<E> add(E item) {
    items.add(item);
    return this;
  }

  public ChipAttributes<E> build() {
    return new ChipAttributes<>(items.build());
  }
}

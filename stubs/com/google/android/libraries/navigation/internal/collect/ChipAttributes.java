// Stand-in for the navigation SDK's immutable list; Guava's ImmutableList holds the items.
package com.google.android.libraries.navigation.internal.collect;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.Collection;

public final class ChipAttributes<E> extends AbstractList<E> {
  private final ImmutableList<E> items;

  ChipAttributes(ImmutableList<E> items) {
    this.items = items;
  }

  public static <E> ChipAttributes<E> of(E item) {
    return new ChipAttributes<>(ImmutableList.of(item));
  }

  /** copyOf. */
  public static <E> ChipAttributes<E> of(Collection<? extends E> items) {
    return new ChipAttributes<>(ImmutableList.copyOf(items));
  }

  public static <E> ChipAttributes<E> empty() {
    return new ChipAttributes<>(ImmutableList.of());
  }

  public static <E> ChipAttributesBuilder<E> builder() {
    return new ChipAttributesBuilder<>();
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }
}

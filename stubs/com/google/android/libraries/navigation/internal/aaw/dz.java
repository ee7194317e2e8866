// Stand-in for the navigation SDK's immutable list; Guava's ImmutableList holds the items.
package com.google.android.libraries.navigation.internal.aaw;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

public final class dz<E> extends AbstractList<E> {
  private final ImmutableList<E> items;

  private dz(ImmutableList<E> items) {
    this.items = items;
  }

  /** copyOf(array). */
  public static <E> dz<E> b(E[] items) {
    return new dz<>(ImmutableList.copyOf(items));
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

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

  /** copyOf(collection). */
  public static <E> dz<E> a(java.util.Collection<? extends E> items) {
    return new dz<>(ImmutableList.copyOf(items));
  }

  /** builder(). */
  public static <E> a_2<E> g() {
    return new a_2<>();
  }

  /** Builder: a(items...) and b(item) add, a() builds the list. */
  public static final class a_2<E> {
    private final ImmutableList.Builder<E> items = ImmutableList.builder();

    @SafeVarargs
    public final a_2<E> a(E... more) {
      items.add(more);
      return this;
    }

    public a_2<E> b(E item) {
      items.add(item);
      return this;
    }

    public dz<E> a() {
      return new dz<>(items.build());
    }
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

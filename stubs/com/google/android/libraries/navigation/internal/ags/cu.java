// Stand-in for the navigation SDK's proto-lite array list; b is the shared empty list.
package com.google.android.libraries.navigation.internal.ags;

import java.util.ArrayList;
import java.util.Collection;

public final class cu<E> extends ArrayList<E> implements bh_2<E> {
  public static final cu<Object> b = new cu<>();
  private boolean modifiable = true;

  public cu() {}

  cu(Collection<? extends E> c) {
    super(c);
  }

  @Override
  public boolean c() {
    return modifiable && this != b;
  }

  /** makeImmutable: a built message's lists are frozen, so a copied message must copy them before adding. */
  public void b() {
    modifiable = false;
  }

  @Override
  public boolean add(E e) {
    if (!c()) throw new UnsupportedOperationException();
    return super.add(e);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    if (!c()) throw new UnsupportedOperationException();
    return super.addAll(c);
  }

  @Override
  public E set(int index, E e) {
    if (!c()) throw new UnsupportedOperationException();
    return super.set(index, e);
  }
}

// Stand-in for the navigation SDK's proto-lite array list; b is the shared empty list.
package com.google.android.libraries.navigation.internal.ags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class cu<E> extends ArrayList<E> implements bh_2<E> {
  public static final cu<Object> b = new cu<>();

  @Override
  public boolean add(E e) {
    if (this == b) throw new UnsupportedOperationException();
    return super.add(e);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    if (this == b) throw new UnsupportedOperationException();
    return super.addAll(c);
  }
}

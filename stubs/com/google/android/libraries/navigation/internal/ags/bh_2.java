// Stand-in for the navigation SDK's proto-lite repeated field list.
package com.google.android.libraries.navigation.internal.ags;

import java.util.List;

public interface bh_2<E> extends List<E> {
  /** isModifiable. */
  boolean c();
}

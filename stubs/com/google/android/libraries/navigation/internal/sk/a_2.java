// Stand-in for the navigation SDK's indoor segments event: a are the candidate segments.
package com.google.android.libraries.navigation.internal.sk;

import java.util.Collection;

public final class a_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  public final Collection<com.google.android.libraries.navigation.internal.sl.a_2> a;

  public a_2(Collection<com.google.android.libraries.navigation.internal.sl.a_2> a) {
    this.a = a;
  }
}

// Stand-in for the navigation SDK's log event builder: an event holding its type.
package com.google.android.libraries.navigation.internal.ng;

import com.google.android.libraries.navigation.internal.abl.k_2;

public final class o_2 {
  private k_2 type;

  public o_2 a(k_2 type) {
    this.type = type;
    return this;
  }

  public k_2 a() {
    return type;
  }
}

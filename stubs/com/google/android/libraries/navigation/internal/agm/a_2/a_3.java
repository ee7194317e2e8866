// Stand-in for the navigation SDK's per-request status in a client-properties response: c is the code.
package com.google.android.libraries.navigation.internal.agm.a_2;

public final class a_3 {
  public final int c;

  public a_3(int c) {
    this.c = c;
  }
}

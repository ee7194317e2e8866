// Stand-in for the navigation SDK's binary header entry: a name and its bytes.
package com.google.android.libraries.navigation.internal.es;

public final class ai_2 {
  public final String a;
  public final byte[] b;

  public ai_2(String a, byte[] b) {
    this.a = a;
    this.b = b;
  }
}

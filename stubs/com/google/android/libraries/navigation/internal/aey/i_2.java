// Stand-in for the navigation SDK's snapper metrics proto: a_2 is one histogram bucket (metric c, bucket d, count e).
package com.google.android.libraries.navigation.internal.aey;

public final class i_2 {
  private i_2() {}

  public static final class a_2 {
    public final int c;
    public final int d;
    public final int e;

    public a_2(int c, int d, int e) {
      this.c = c;
      this.d = d;
      this.e = e;
    }
  }
}

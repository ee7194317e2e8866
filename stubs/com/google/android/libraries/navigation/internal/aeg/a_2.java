// Stand-in for the maps SDK's usage event enum (a_2.a_3.a_4), read by its number dJ only (names by position).
package com.google.android.libraries.navigation.internal.aeg;

public final class a_2 {
  private a_2() {}

  public static final class a_3 {
    private a_3() {}

    public enum a_4 {
      S0(0), S1(1), S2(2), S3(3), S4(4), S5(5), S6(6), S7(7), S8(8), S9(9), S10(10), S11(11), S12(12), S13(13), S14(14), S15(15);

      public final int dJ;

      a_4(int number) {
        this.dJ = number;
      }
    }
  }
}

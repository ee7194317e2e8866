// Stand-in for the navigation SDK's guidance instruction: its stage and the step it announces.
package com.google.android.libraries.navigation.internal.vi;

import com.google.android.libraries.navigation.internal.df.bd_2;

public class b_2 {
  public enum b_3 { PREPARE, ACT, ERROR }

  public final b_3 d;
  public final bd_2 e;

  public b_2(b_3 stage, bd_2 step) {
    this.d = stage;
    this.e = step;
  }
}

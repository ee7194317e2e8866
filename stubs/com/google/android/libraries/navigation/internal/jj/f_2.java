// Stand-in for the navigation SDK's checked content-query failure.
package com.google.android.libraries.navigation.internal.jj;

public class f_2 extends Exception {
  public f_2(Throwable cause) {
    super(cause);
  }
}

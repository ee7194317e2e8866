// Stand-in for the navigation SDK's unchecked execution exception.
package com.google.android.libraries.navigation.internal.abx;

public class bz extends RuntimeException {
  public bz(Throwable cause) {
    super(cause);
  }
}

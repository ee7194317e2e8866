// Stand-in for the navigation SDK's directions response wrapper: a is the response it wraps.
package com.google.android.libraries.navigation.internal.df;

public class w_2 {
  public final com.google.android.libraries.navigation.internal.ahy.fd_2.h_2 a;

  public w_2(com.google.android.libraries.navigation.internal.ahy.fd_2.h_2 response) {
    this.a = response;
  }
}

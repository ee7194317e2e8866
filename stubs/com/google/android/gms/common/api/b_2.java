// Stand-in for Play services' ApiException (shaded as b_2): a status code with a message.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
  private final int statusCode;

  public b_2(int statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }
}

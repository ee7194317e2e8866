// Stand-in for the navigation SDK's RPC status: a code with an optional description and cause.
package com.google.android.libraries.navigation.internal.kl;

public final class q_2 {
  public static final q_2 c = new q_2("INVALID_RESPONSE", null, null);
  public static final q_2 e = new q_2("WRONG_CONTENT_TYPE", null, null);
  public static final q_2 f = new q_2("WRONG_PROTOCOL_VERSION", null, null);
  public static final q_2 g = new q_2("WRONG_REQUEST_ID", null, null);

  public final String code;
  public final String description;
  public final Throwable cause;

  public q_2(String code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  /** The status for an HTTP response code other than 200. */
  public static q_2 a(int httpCode) {
    return new q_2("HTTP_" + httpCode, null, null);
  }

  public q_2 a(String description) {
    return new q_2(code, description, cause);
  }

  public q_2 b(Throwable cause) {
    return new q_2(code, description, cause);
  }

  @Override
  public String toString() {
    return code + (description == null ? "" : ": " + description);
  }
}

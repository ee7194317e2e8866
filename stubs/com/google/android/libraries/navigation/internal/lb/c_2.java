// Stand-in for the navigation SDK's mapping of a server status code to an RPC status.
package com.google.android.libraries.navigation.internal.lb;

import com.google.android.libraries.navigation.internal.kl.q_2;

public final class c_2 {
  private c_2() {}

  public static q_2 a(int statusCode, Throwable cause) {
    return new q_2("SERVER_STATUS_" + statusCode, null, cause);
  }
}

// Stand-in for the navigation SDK's mapping of a network failure to an RPC failure.
package com.google.android.libraries.navigation.internal.lb;

import com.google.android.libraries.navigation.internal.kl.p_2;
import com.google.android.libraries.navigation.internal.kl.q_2;

public final class b_2 {
  private b_2() {}

  public static p_2 a(Exception networkError) {
    return new p_2(new q_2("NETWORK_ERROR", networkError.getMessage(), networkError));
  }
}

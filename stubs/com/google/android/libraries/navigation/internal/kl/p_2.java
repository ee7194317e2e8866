// Stand-in for the navigation SDK's RPC failure carrying its status.
package com.google.android.libraries.navigation.internal.kl;

public class p_2 extends Exception {
  public final q_2 status;

  public p_2(q_2 status) {
    super(status.toString(), status.cause);
    this.status = status;
  }
}

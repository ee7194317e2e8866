// Stand-in for the navigation SDK's route info: the navigation state along the route and its destination.
package com.google.android.libraries.navigation.internal.gw;

public class a_2 {
  /** Route metadata. */
  public static final class b_2 {
    public final c_2 i;

    b_2(com.google.android.libraries.navigation.internal.uu.a_2 state) {
      this.i = new c_2(state);
    }
  }

  /** The route's current navigation state. */
  public static final class c_2 {
    private final com.google.android.libraries.navigation.internal.uu.a_2 state;

    c_2(com.google.android.libraries.navigation.internal.uu.a_2 state) {
      this.state = state;
    }

    public com.google.android.libraries.navigation.internal.uu.a_2 c() {
      return state;
    }
  }

  public final b_2 m;
  public final String destination;
  private final boolean valid;

  public a_2(com.google.android.libraries.navigation.internal.uu.a_2 state, String destination, boolean valid) {
    this.m = new b_2(state);
    this.destination = destination;
    this.valid = valid;
  }

  public boolean b() {
    return valid;
  }
}

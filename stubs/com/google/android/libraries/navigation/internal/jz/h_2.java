// Stand-in for the navigation SDK's client settings: r() are the crash-reporting parameters.
package com.google.android.libraries.navigation.internal.jz;

public class h_2 {
  private final Params params;

  public h_2(boolean collectForFields) {
    this.params = new Params(collectForFields);
  }

  public Params r() {
    return params;
  }

  public static final class Params {
    public final boolean e;

    Params(boolean e) {
      this.e = e;
    }
  }
}

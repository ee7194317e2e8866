// Stand-in for the navigation SDK's metric key kinds: a_2 value (sum) keys, h_2 histogram keys.
package com.google.android.libraries.navigation.internal.ns;

public final class v_2 {
  private v_2() {}

  public static class a_2 {
    public final String name;

    public a_2(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }

  public static class h_2 extends a_2 {
    public h_2(String name) {
      super(name);
    }
  }
}

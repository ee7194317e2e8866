// Stand-in for the navigation SDK's metric ids; g_2 names a server-timing metric.
package com.google.android.libraries.navigation.internal.ns;

public final class v_2 {
  private v_2() {}

  public static final class g_2 {
    public final String name;

    g_2(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}

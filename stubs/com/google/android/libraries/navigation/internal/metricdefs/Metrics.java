// Stand-in for the navigation SDK's metric definitions.
package com.google.android.libraries.navigation.internal.metricdefs;

public final class Metrics {
  private Metrics() {}

  /** One metric's definition. */
  public static final class Definition {
    public final String name;

    public Definition(String name) {
      this.name = name;
    }
  }
}

// Stand-in for the navigation SDK's process info: whether it runs as the SDK, and its data directory name.
package com.google.android.libraries.navigation.internal.ln;

public final class u_2 {
  public final String a;
  private final Boolean sdk;

  /** sdk is null when the process kind can't be told. */
  public u_2(String a, Boolean sdk) {
    this.a = a;
    this.sdk = sdk;
  }

  /** Whether the data lives in the shared directory rather than one of its own. */
  public boolean c() {
    return a == null;
  }

  public static String a(String name) {
    return "sdk_" + name;
  }

  public boolean b() throws a_2 {
    if (sdk == null) {
      throw new a_2();
    }
    return sdk;
  }

  public static final class a_2 extends Exception {}
}

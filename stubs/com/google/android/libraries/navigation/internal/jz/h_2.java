// Stand-in for the navigation SDK's client settings: r() are the crash-reporting parameters, E() the driving config.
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

  /** The driving config. */
  public final com.google.android.libraries.navigation.internal.ahy.bq drive = new com.google.android.libraries.navigation.internal.ahy.bq();

  public com.google.android.libraries.navigation.internal.ahy.bq E() {
    return drive;
  }

  /** The client config: a is the driving config. */
  public Config c() {
    return new Config(drive);
  }

  public static final class Config {
    public final com.google.android.libraries.navigation.internal.ahy.bq a;

    Config(com.google.android.libraries.navigation.internal.ahy.bq a) {
      this.a = a;
    }
  }
}

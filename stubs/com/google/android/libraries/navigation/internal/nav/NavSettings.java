// Stand-in for the navigation SDK's navigation settings: the config's debugging-broadcast parameter.
package com.google.android.libraries.navigation.internal.nav;

public class NavSettings {
  private final Config config = new Config();

  public Config getConfig() {
    return config;
  }

  public static class Config {
    public final Parameters parameters = new Parameters();
  }

  public static class Parameters {
    public boolean withinDebuggingBroadcastWindow;
  }
}

// Stand-in for the navigation SDK's per-alert settings: which parts play, retry delay, selector preference, volume.
package com.google.android.libraries.navigation.internal.alerts;

public class AlertSettings {
  public final Config config;
  public final boolean prefix;
  public final boolean vibration;
  public final boolean speech;

  public AlertSettings(Config config, boolean prefix, boolean vibration, boolean speech) {
    this.config = config;
    this.prefix = prefix;
    this.vibration = vibration;
    this.speech = speech;
  }

  public static final class Config {
    public final long retryDelay;
    public final boolean preferSelector;
    public final int volume;

    public Config(long retryDelay, boolean preferSelector, int volume) {
      this.retryDelay = retryDelay;
      this.preferSelector = preferSelector;
      this.volume = volume;
    }
  }
}

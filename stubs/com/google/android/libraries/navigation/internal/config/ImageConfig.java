// Stand-in for the navigation SDK's image loading config: visibility logging, hardware bitmaps, host rewrite.
package com.google.android.libraries.navigation.internal.config;

public final class ImageConfig {
  private final VisibilityConfig visibility;
  private final HardwareConfig hardware;
  private final HostRewriteConfig hostRewrite;

  public ImageConfig(VisibilityConfig visibility, HardwareConfig hardware, HostRewriteConfig hostRewrite) {
    this.visibility = visibility;
    this.hardware = hardware;
    this.hostRewrite = hostRewrite;
  }

  public VisibilityConfig visibilityConfig() {
    return visibility;
  }

  public HardwareConfig hardwareConfig() {
    return hardware;
  }

  public HostRewriteConfig hostRewriteConfig() {
    return hostRewrite;
  }

  public static final class VisibilityConfig {
    public final boolean enabled;

    public VisibilityConfig(boolean enabled) {
      this.enabled = enabled;
    }
  }

  public static final class HardwareConfig {
    public final boolean enabled;

    public HardwareConfig(boolean enabled) {
      this.enabled = enabled;
    }
  }

  public static final class HostRewriteConfig {
    public final boolean enabled;
    public final String host;

    public HostRewriteConfig(boolean enabled, String host) {
      this.enabled = enabled;
      this.host = host;
    }
  }
}

// Stand-in for the navigation SDK's zoom settings: the zoom config set for each camera mode (none: default).
package com.google.android.libraries.navigation.internal.ahy;

import java.util.EnumMap;

public final class ZoomModes {
  public enum Mode { APPROACH, NORMAL, FAR_VIEW_MODE, INSPECT_ROUTE, INSPECT_STEP }

  private final EnumMap<Mode, ZoomConfig> configs = new EnumMap<>(Mode.class);

  public ZoomModes set(Mode mode, ZoomConfig config) {
    configs.put(mode, config);
    return this;
  }

  public ModeSettings getModeSettings(int width, int height, boolean landscape, Mode mode) {
    return new ModeSettings(configs.get(mode));
  }

  public static final class ModeSettings {
    public final ZoomConfig zoomConfig;

    ModeSettings(ZoomConfig zoomConfig) {
      this.zoomConfig = zoomConfig;
    }
  }
}

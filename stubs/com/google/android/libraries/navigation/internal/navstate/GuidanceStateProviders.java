// Stand-in for the navigation SDK's guidance state helpers: active means any state but OFF.
package com.google.android.libraries.navigation.internal.navstate;

public final class GuidanceStateProviders {
  private GuidanceStateProviders() {}

  public static boolean isActive(GuidanceStateProvider provider) {
    return provider.getState() != GuidanceStateProvider.State.OFF;
  }
}

package com.google.android.apps.gmm.navigation.ui.common.views;

/** The tri-state mute control; only its listener type is used here. */
public final class TriStateMuteView {
  private TriStateMuteView() {}

  /** Told about mute selections. */
  public interface Listener {}
}

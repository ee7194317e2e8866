package com.google.android.libraries.navigation.internal.audiofocus;

/** Listens for route state changes. */
public interface RouteListener {
  /**
   * Also called immediately when no route switch is allowed.
   */
  void onStarted();
  void onStopped();
}

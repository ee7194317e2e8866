package com.google.android.libraries.navigation.internal.maplisteners;

/**
 * Lifecycle callbacks shared by the map listeners.
 */
public interface LifecycleListener {
  /**
   * Every implementer must define all four callbacks, because none has a default body.
   */
  void onStart();

  void onStop();

  void onPause();

  void onResume();
}

package com.google.android.libraries.navigation.internal.callback;

/** Callback with no arguments. */
public interface Callback {
  /**
   * Takes no arguments and returns nothing, so any result must come through side effects.
   */
  public void run();
}

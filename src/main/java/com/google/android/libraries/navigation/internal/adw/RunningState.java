package com.google.android.libraries.navigation.internal.adw;

/**
 * Subclass of {@link com.google.android.libraries.navigation.internal.sf.y_2} with a volatile
 * running flag.
 */
public final class RunningState extends com.google.android.libraries.navigation.internal.sf.y_2 {

  /**
   * Volatile so a write on one thread is seen by readers on other threads without locking; a new
   * instance starts out running.
   */
  public volatile boolean running = true;
}

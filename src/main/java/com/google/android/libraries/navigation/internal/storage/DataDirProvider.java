package com.google.android.libraries.navigation.internal.storage;

import android.content.Context;

import java.io.File;

/**  Provides access to a data directory.  */
public final class DataDirProvider {
  private final Object lock = new Object();

  private final Context context;

  private File dataDir;

  /**
   * Creates a new provider backed by a context.
   *
   * @param context A context whose application context is kept.
   */
  public DataDirProvider(Context context) {
    // Only the application context is kept, so a shorter-lived context passed in is not retained.
    this.context = context.getApplicationContext();
  }

  /**
   * Fetches the data directory path for the application environment.
   *
   * <p>The path is fetched once and cached for later calls.
   */
  public final File getDataDir() {
    // The lock makes the first lookup happen once; later calls return the same File.
    synchronized (lock) {
      if (dataDir == null) {
        dataDir = context.getDataDir();
      }
      return dataDir;
    }
  }
}

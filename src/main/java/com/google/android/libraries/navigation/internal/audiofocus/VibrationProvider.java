package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.requests.AlertRequest;

/** Build a {@link Alert} which plays Vibration patterns. */
public interface VibrationProvider {
  /**
   * Creates a new player for the passed {@code instruction}.
   */
  public Alert create(AlertRequest request);

  /**
   * Release all resources allocated by this class.
   */
  public void release();
}

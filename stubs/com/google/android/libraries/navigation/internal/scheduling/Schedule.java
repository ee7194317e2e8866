// Stand-in for the navigation SDK's playback scheduling modes.
package com.google.android.libraries.navigation.internal.scheduling;

public final class Schedule {
  private Schedule() {}

  public enum Mode { NOW, QUEUED }
}

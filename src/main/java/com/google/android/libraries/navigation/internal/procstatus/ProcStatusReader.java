/*
 * Holds the fixed path of the running process's own status file under the Linux proc filesystem.
 */
package com.google.android.libraries.navigation.internal.procstatus;

import com.google.android.libraries.navigation.internal.logging.Logger2;

public class ProcStatusReader {

  private static final Logger2 logger = Logger2.forPath("com/google/android/libraries/navigation/internal/ob/a");
  private final String statusPath;

  public ProcStatusReader() {
    this.statusPath = "/proc/self/status";
  }

}

package com.google.android.libraries.navigation.internal.crash2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts crashes using file markers and triggers a recovery flag when necessary. */
public final class CrashCounter {
  private static final String tag = "b";

  /**
   * This is the number of crashes after which we consider that recovery is needed. The higher this
   * number, the more crashes the user has to go through until recovery kicks in.
   */
  public static final AtomicInteger threshold = new AtomicInteger(2);

  private CrashCounter() {}

  /**
   * Reads the number after the last underscore: "_google_maps_sdk_crash_count_3" gives 3. An
   * unparsable suffix gives 0, so it never raises the maximum.
   */
  private static int parseCrashIndex(String crashCountFile) {
    int lastUnderscore = crashCountFile.lastIndexOf("_");
    try {
      int crashIndex = Integer.parseInt(crashCountFile.substring(lastUnderscore + 1));
      return crashIndex;
    } catch (NumberFormatException e) {
    }
    return 0;
  }

  /**
   * Creates a file and counts the number of crashes. If that number of crashes reaches the
   * threshold, then a recovery marker is created instead.
   */
  public static synchronized void recordCrash(Context context) {
    String dir = context.getFilesDir().getAbsolutePath();

    int crashCount = findMaxCrashCount(dir);
    String crashCountFile = "_google_maps_sdk_crash_count_" + crashCount;
    crashCount++;

    boolean recordingCrashAsCount = false;
    if (crashCount >= threshold.get()) {
      // The old count file is deleted only when the recovery marker is newly created; if it
      // already existed, the count file stays.
      if (CrashMarkerFiles.createFile(dir, "_google_maps_sdk_recovery_needed_")) {
        CrashMarkerFiles.deleteFile(dir, crashCountFile);
      }
    } else {

      if (CrashMarkerFiles.createCrashCountMarker(dir, crashCount)) {
        recordingCrashAsCount = true;
      }
    }

    // A count of 1 means no earlier marker, since "_google_maps_sdk_crash_count_0" is never
    // created.
    if (recordingCrashAsCount && crashCount > 1) {
      CrashMarkerFiles.deleteFile(dir, crashCountFile);
    }
  }

  /**
   * Returns 0 when there are no markers or the listing fails.
   */
  private static int findMaxCrashCount(String dir) {
    int max = 0;
    String[] crashCountFiles = CrashMarkerFiles.listCrashCountFiles(dir);
    if (crashCountFiles != null) {
      for (String file : crashCountFiles) {
        final int index = parseCrashIndex(file);
        if (index > max) {
          max = index;
        }
      }
    }
    return max;
  }
}

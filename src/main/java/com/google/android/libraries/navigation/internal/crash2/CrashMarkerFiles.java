package com.google.android.libraries.navigation.internal.crash2;

import java.io.File;
import java.io.IOException;

/** Provides file operations for tracking crash markers during dynamic recovery. */
public final class CrashMarkerFiles {
  private static final String tag = "a";

  private CrashMarkerFiles() {}

  /** Clears all crash-related markers. */
  public static void clearCrashState(String dir) {
    // Clear the "recovery needed" marker
    deleteFile(dir, "_google_maps_sdk_recovery_needed_");

    // Clear all of the crash count markers
    String[] countMarkers = new File(dir).list(CrashCountFilter.instance);
    for (String countMarker : countMarkers) {
      deleteFile(dir, countMarker);
    }
  }

  /** Deletes a file: nukes the file if it exists; no effect otherwise. */
  public static void deleteFile(String dir, String file) {
    // The result of delete is ignored, so a missing file is not an error.
    new File(dir, file).delete();
  }

  /** Creates a crash count marker with the provided number. */
  public static boolean createCrashCountMarker(String dir, int crashCount) {
    // For example, a count of 1 gives "_google_maps_sdk_crash_count_1".
    return createFile(dir, "_google_maps_sdk_crash_count_" + crashCount);
  }

  /** Checks if a crash marker exists. */
  public static boolean hasCrashMarker(String dir) {
    return new File(dir, "_google_maps_sdk_crash_").exists();
  }

  /** Creates an empty marker file; returns whether it was newly created. */
  public static boolean createFile(String dir, String file) {
    File markerFile = new File(dir, file);
    boolean markerCreated = false;
    try {
      // createNewFile checks and creates in one step; an I/O error returns false just like an
      // existing file.
      markerCreated = markerFile.createNewFile();
    } catch (IOException e) {
    }

    return markerCreated;
  }

  /** Checks if a recovery marker exists. */
  public static boolean hasRecoveryMarker(String dir) {
    return new File(dir, "_google_maps_sdk_recovery_needed_").exists();
  }

  public static String[] listCrashCountFiles(String dir) {
    // May return null; callers must handle that.
    return new File(dir).list(SecondCrashCountFilter.instance);
  }
}

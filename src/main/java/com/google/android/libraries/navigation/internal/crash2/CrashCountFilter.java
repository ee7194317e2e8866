package com.google.android.libraries.navigation.internal.crash2;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Thread-safe filename filter for identifying all the crash marker files.
 * <p>Stateless singleton class.
 */
public final class CrashCountFilter implements FilenameFilter {
  public static final CrashCountFilter instance = new CrashCountFilter();

  private CrashCountFilter() {}

  @Override
  public final boolean accept(File file, String s) {
    // Matches by prefix only, so files with any suffix, even unparsable ones, are cleared.
    return s.startsWith("_google_maps_sdk_crash_count_");
  }
}

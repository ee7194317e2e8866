package com.google.android.libraries.navigation.internal.crash2;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Thread-safe filename filter for identifying all the crash marker files.
 * <p>Stateless singleton class.
 */
public final class SecondCrashCountFilter implements FilenameFilter {
  public static final SecondCrashCountFilter instance = new SecondCrashCountFilter();

  private SecondCrashCountFilter() {}

  @Override
  public final boolean accept(File file, String s) {
    // Uses the same prefix as CrashCountFilter; unparsable names then count as 0 in the maximum.
    return s.startsWith("_google_maps_sdk_crash_count_");
  }
}

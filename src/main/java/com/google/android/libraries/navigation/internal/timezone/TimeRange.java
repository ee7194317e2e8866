package com.google.android.libraries.navigation.internal.timezone;

/**
 * Data class representing a half-open range [start, end).
 */
final class TimeRange {
  public final long start;
  public final long end;

  public TimeRange(long start, long end) {
    this.start = start;
    this.end = end;
  }

  /**
   * Start inclusive, end exclusive: [5, 10) holds 5 and 9 but not 10; empty when start >= end.
   */
  public final boolean contains(long instant) {
    return this.start <= instant && instant < this.end;
  }
}

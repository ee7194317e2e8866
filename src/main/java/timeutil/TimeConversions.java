package timeutil;

import org.joda.time.Instant;

/** Conversions between microsecond timestamps and Joda instants. */
public final class TimeConversions {
  private TimeConversions() {}

  public static Instant toInstant(long usec) {
    return new Instant(usec / 1000L);
  }
}

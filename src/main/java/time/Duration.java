package time;

/** A span of time in milliseconds. */
public final class Duration {
  public static final Duration ZERO = new Duration(0);
  private final long millis;

  private Duration(long millis) {
    this.millis = millis;
  }

  /** The time from {@code start} to {@code end}. */
  public Duration(Instant start, Instant end) {
    this(end.getMillis() - start.getMillis());
  }

  public static Duration ofMillis(long millis) {
    return new Duration(millis);
  }

  public static Duration ofSeconds(long seconds) {
    return new Duration(seconds * 1000L);
  }

  public long getMillis() {
    return millis;
  }

  public boolean isAtLeast(Duration other) {
    return millis >= other.millis;
  }
}

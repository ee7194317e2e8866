/*
 * Immutable wall-clock point in epoch milliseconds. plus adds a Duration's millis, and isBefore
 * compares strictly, so an instant is never before itself.
 */
package time;

/** A point in wall-clock time, milliseconds since the epoch. */
public final class Instant {
  public static final Instant EPOCH = new Instant(0);
  private final long millis;

  private Instant(long millis) {
    this.millis = millis;
  }

  public static Instant now() {
    return new Instant(System.currentTimeMillis());
  }

  public long getMillis() {
    return millis;
  }

  public Instant plus(Duration duration) {
    return new Instant(millis + duration.getMillis());
  }

  public boolean isBefore(Instant other) {
    return millis < other.millis;
  }
}

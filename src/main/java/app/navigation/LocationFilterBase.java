package app.navigation;

import com.google.android.libraries.navigation.internal.es.k_2;

/**
 * Base location filter: a fix is acceptable when it has a valid position, and {@link #accept}
 * rejects fixes that are not newer than the reference location.
 */
public class LocationFilterBase {
  public final com.google.android.libraries.navigation.internal.qg.a_2 clock;
  public final com.google.android.libraries.navigation.internal.nq.a_2 propertyBag;
  public final FuzzerConfig fuzzerConfig;
  public k_2 reference;
  public long referenceTimeMillis;

  public LocationFilterBase(
      com.google.android.libraries.navigation.internal.qg.a_2 clock,
      com.google.android.libraries.navigation.internal.nq.a_2 propertyBag,
      FuzzerConfig fuzzerConfig) {
    this.clock = clock;
    this.propertyBag = propertyBag;
    this.fuzzerConfig = fuzzerConfig;
  }

  /** Whether the fix has a usable position. */
  public boolean isAcceptable(k_2.a_2 location) {
    return Math.abs(location.e) <= 90.0 && Math.abs(location.f) <= 180.0
        && !Double.isNaN(location.e) && !Double.isNaN(location.f);
  }

  /** Returns {@code true} when the fix is rejected; a kept fix becomes the new reference. */
  public boolean accept(k_2.a_2 location) {
    if (reference != null && location.n <= referenceTimeMillis) {
      return true;
    }
    setLocation(location.b(), location.n, true);
    return false;
  }

  /** Sets the reference location; {@code fromFilter} tells whether the filter itself kept it. */
  public void setLocation(k_2 location, long elapsedMillis, boolean fromFilter) {
    this.reference = location;
    this.referenceTimeMillis = elapsedMillis;
  }

  public void reset() {
    this.reference = null;
    this.referenceTimeMillis = 0;
  }
}

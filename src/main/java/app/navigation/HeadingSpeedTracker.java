/*
 * Learns a running offset between incoming heading events and the bearings of location fixes, and
 * publishes a heading estimate to a listener. onHeading stores the latest bearing and, throttled
 * by time, calls emitEstimate. onLocation filters fixes and adds the offset between the stored
 * bearing and the fix bearing to a running sum and sum of squares. onVehicleInfo clears those
 * totals whenever the enabled flag flips. emitEstimate turns the totals into a mean-corrected
 * bearing with a deviation, or sends the raw bearing with a fixed 45 while fewer than 20 samples
 * exist.
 */
package app.navigation;

import com.google.android.libraries.geo.mapcore.api.model.z_2;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.et.d_2;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

/**
 * Tracks enough information about the earth heading and the vehicle heading to maintain a model
 * of the relative offset between the two and estimate the earth heading using the vehicle heading.
 */
public class HeadingSpeedTracker {
  public static final c_2 LOG_TAG =
      c_2.a("com/google/android/apps/gmm/location/navigation/e");
  /**
   * Clock time of the most recent heading event; it is also the timestamp sent with each estimate.
   */
  public long lastFixTime;
  /**
   * Time of the last emitted estimate, which onHeading uses to throttle emits.
   */
  public long lastUpdateTime;
  public float bearing = Float.NaN;
  /**
   * Set by each location fix that passes the first check in onLocation and cleared on emit,
   * letting onHeading emit after 750 ms instead of 1250 ms.
   */
  public boolean hasFreshSample = true;

  public final com.google.android.libraries.navigation.internal.qg.a_2 clock;
  public boolean enabled;
  public boolean speedKnown;
  public boolean excluded;
  public int sampleCount;
  public double speedSquaredSum;
  public double speedSum;
  public k_2 lastLocation;
  /**
   * NaN until the first accepted fix, so that fix always passes the spacing check in onLocation.
   */
  public float lastHeading = Float.NaN;
  public d_2 listener;

  public HeadingSpeedTracker(com.google.android.libraries.navigation.internal.qg.a_2 clock) {
    this.clock = av.a(clock);
  }

  public final void emitEstimate() {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    if (this.listener == null) {
      return;
    }
    if (this.speedKnown) {
      this.hasFreshSample = false;
      this.lastUpdateTime = this.lastFixTime;
      // Below 20 samples the offset is not applied: the raw bearing goes out with 45.0 where the
      // computed deviation goes otherwise.
      if (this.sampleCount < 20) {
        this.listener.a(
            new com.google.android.libraries.navigation.internal.ev.b_2(this.lastFixTime, this.bearing, 45.0));
        return;
      }
      float mean = (float) (this.speedSum / this.sampleCount);
      // Deviation is sqrt(E[d²] − mean²) plus 1, so it never reaches zero; twenty samples
      // alternating 2 and 4 give mean 3 and sqrt(10 − 9) + 1 = 2.
      float std = (float) Math.sqrt(this.speedSquaredSum / this.sampleCount - mean * mean) + 1.0F;
      this.listener.a(
          new com.google.android.libraries.navigation.internal.ev.b_2(this.lastFixTime,
          com.google.android.libraries.navigation.internal.ln.r_2.c(this.bearing + mean), std));
    }
  }

  public final void onHeading(com.google.android.libraries.navigation.internal.bx.b_2 heading) {
    if (this.excluded) {
      return;
    }
    this.lastFixTime = this.clock.c();
    this.bearing = heading.a;
    if (this.bearing != 0.0F) {
      this.speedKnown = true;
    }
    long dt = this.lastFixTime - this.lastUpdateTime;
    // lastUpdateTime only advances when speedKnown is set and a listener exists, so until then
    // every heading past these thresholds calls emitEstimate again.
    if (dt > 750L && this.hasFreshSample || dt > 1250L) {
      emitEstimate();
    }
  }

  public void onVehicleInfo(com.google.android.libraries.navigation.internal.bx.k_2 event) {
    // A change of the enabled flag discards all offset samples and the exclusion, so statistics
    // never mix across enable cycles; a repeated value changes nothing.
    if (event.a != this.enabled) {
      this.speedKnown = false;
      this.speedSquaredSum = 0.0;
      this.speedSum = 0.0;
      this.sampleCount = 0;
      this.excluded = false;
      this.enabled = event.a;
    }
    if (!this.enabled) {
      return;
    }
    // Certain head units are excluded from tracking.
    if (event.b != null && event.c != null && event.g != null
        && event.b.equals("Audi") && event.c.startsWith("37")
        && (event.g.startsWith("CLU6_MCM_AU_NAR") || event.g.startsWith("CLU7_MCM_AU_NAR"))) {
      // excluded stays set until the enabled flag changes, and meanwhile onHeading ignores every
      // heading.
      this.excluded = true;
    }
  }

  public void onLocation(k_2.a_2 event) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    if (!event.d().b) {
      return;
    }
    this.hasFreshSample = true;
    if (!this.speedKnown) {
      return;
    }
    // Starts at 11 so that, without a usable previous fix from the last 2 s, the rate check below
    // rejects the sample.
    float dt = 11.0F;
    if (event.i() && event.w && event.i > 5.0F) {
      if (this.lastLocation != null) {
        // Clamped to at least 1 ms so the division below never sees zero.
        long millis = Math.max(1L, event.n - this.lastLocation.f);
        if (millis < 2000L) {
          // Rate is z_2.a of event.c and the previous location's bearing, divided by the elapsed
          // seconds; for example, 3 over 500 ms gives 6, which passes the < 10 check.
          dt = z_2.a(event.c, this.lastLocation.getBearing())
              / (millis / 1000.0F);
        }
      }
      this.lastLocation = event.b();
    }
    long now = this.clock.c();
    // Skips the fix when the last heading event is more than 1.5 s old, because the stored bearing
    // would be stale.
    if (now - this.lastFixTime > 1500L) {
      return;
    }
    // Written as a negation so that a NaN rate is rejected too.
    if (!(dt < 10.0F)) {
      return;
    }
    // Requires event.c to differ from the last accepted value by more than 10, so near-identical
    // consecutive samples are not counted.
    if (!Float.isNaN(this.lastHeading)
        && !(z_2.a(event.c, this.lastHeading) > 10.0F)) {
      return;
    }
    this.lastHeading = event.c;
    double d = z_2.b(this.bearing, event.c);
    this.sampleCount += 1;
    this.speedSum = this.speedSum + d;
    this.speedSquaredSum = this.speedSquaredSum + d * d;
  }

  public final void setListener(d_2 listener) {
    SensorFeature.LOCATION_DISPATCHER.a(true);
    this.listener = listener;
  }
}

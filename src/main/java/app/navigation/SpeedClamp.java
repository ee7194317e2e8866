package app.navigation;

/**
 * When fixes resume after a gap of more than a minute, raises the accuracy radius of the
 * following fixes and lets that raised value decay over time.
 */
public final class SpeedClamp {

  public final com.google.android.libraries.navigation.internal.qg.a_2 clock;
  public long lastChangeMs;
  public long lastSeenMs;
  public double decayRate;

  public SpeedClamp(com.google.android.libraries.navigation.internal.qg.a_2 clock) {
    // -1 means no fix has been seen yet, so the first fix is never treated as ending a gap.
    this.lastSeenMs = -1;
    this.decayRate = 0.0;
    this.clock = clock;
  }

  public final void reset() {
    this.lastSeenMs = -1;
    this.decayRate = 0.0;
  }

  public final void apply(com.google.android.libraries.navigation.internal.es.k_2.a_2 fix) {
    // Only fixes with an accuracy of at most 96 are handled.
    if (!(fix.a <= 96.0f)) {
      return;
    }
    final long nowMs = clock.c();

    // After a gap of more than a minute, start from twice the current value, capped at 60.
    if (this.lastSeenMs > 0 && (nowMs - this.lastSeenMs) > 60000) {
      // For example, accuracy 20 starts at 40, while accuracy 35 would give 70 and is capped to
      // 60.
      this.decayRate = Math.min(60.0f, fix.a * 2.0f);
      this.lastChangeMs = nowMs;
    }
    // This is updated before the early returns, so every handled fix restarts the gap timer.
    this.lastSeenMs = nowMs;

    final double rate = this.decayRate;
    // Zero means no decay is in progress, so the fix is left as it is.
    if (rate <= 0.0) {
      return;
    }
    final double decayedSpeed =
        com.google.android.libraries.navigation.internal.ln.r_2.a(this.decayRate, (nowMs - this.lastChangeMs) / 1000.0, 10.0);
    if (decayedSpeed < fix.a) {
      // The decayed value fell below the fix's own value, so decaying is done.
      this.decayRate = 0.0;
      return;
    }
    // Here the decayed value is at least the fix's own, so this only ever raises it.
    fix.a((float) decayedSpeed);
  }
}

/*
 * Records blue-dot stability metrics through a logging host and delegates the jump-distance work
 * to a JumpDistanceLogger built on the same host. Every public method does nothing when the host
 * is null. logCurrentJumps and logPreviousJumps run the same totals-then-distribution pair under
 * different d_2 keys. setEnabled records a StabilityState code under d_2.a.
 */
package app.navigation;

import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.ns.d_2;

import java.util.List;

/**
 * Location stability logger for logging the jump distances for blue dot stability.
 */
public class StabilityLogger {
  public static final c_2 TAG = c_2.a("com/google/android/apps/gmm/location/navigation/ap");

  public final com.google.android.libraries.navigation.internal.nq.a_2 loggerHost;
  public final JumpDistanceLogger jumpLogger;

  public StabilityLogger(com.google.android.libraries.navigation.internal.nq.a_2 host) {
    this.loggerHost = host;
    this.jumpLogger = new JumpDistanceLogger(host);
  }

  /**
   * Log current jump distance totals and distribution.
   */
  public void logCurrentJumps(List<k_2> currentList, List<k_2> previousList) {
    if (this.loggerHost == null) return;
    // Totals use keys n and m and distributions use g and f; logPreviousJumps uses l, k, e and d
    // in the same positions.
    this.jumpLogger.logJumpDistanceTotals(currentList, d_2.n, previousList, d_2.m);
    this.jumpLogger.logJumpDistanceDistribution(currentList, d_2.g, previousList, d_2.f);
  }

  /**
   * Logs whether the state is enabled or disabled.
   */
  public void setEnabled(boolean enabled) {
    if (this.loggerHost == null) return;
    if (enabled) {
      ((ap) this.loggerHost.a(d_2.a)).b(StabilityState.ENABLED.code);
    } else {
      ((ap) this.loggerHost.a(d_2.a)).b(StabilityState.DISABLED.code);
    }
  }

  /**
   * Log previous jump distance totals and distribution.
   */
  public void logPreviousJumps(List<k_2> currentList, List<k_2> previousList) {
    if (this.loggerHost == null) return;
    this.jumpLogger.logJumpDistanceTotals(currentList, d_2.l, previousList, d_2.k);
    this.jumpLogger.logJumpDistanceDistribution(currentList, d_2.e, previousList, d_2.d);
  }

  /**
   * Codes sent by setEnabled: 0 for enabled and 1 for disabled.
   */
  public static enum StabilityState {
    ENABLED(0),
    DISABLED(1);

    public final int code;

    private StabilityState(int code) {
      this.code = code;
    }
  }
}

package inertial;

import com.google.android.libraries.navigation.internal.aja.ck_2;
import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.ns.z_2;
import java.util.List;

/** Records the inertials monitor's stats and posts its signals. */
public final class InertialsUtil {
  private InertialsUtil() {}

  /** A signal the monitor raised, posted once while it stays raised. */
  public static final class SignalEvent implements com.google.android.libraries.navigation.internal.jm.a_2 {
    public final String key;
    public final long timeMs;

    SignalEvent(String key, long timeMs) {
      this.key = key;
      this.timeMs = timeMs;
    }
  }

  public static void record(com.google.android.libraries.navigation.internal.nq.a_2 recorder, List<Integer> stats) {
    for (int code : stats) {
      ((ap) recorder.a(z_2.r)).b(code);
    }
  }

  /** Posts each newly raised signal; signals no longer raised leave {@code pending}. */
  public static void dispatchEvents(com.google.android.libraries.navigation.internal.jl.e_2 bus, List<String> signals,
      ck_2<String> pending, long timeMs) {
    pending.retainAll(signals);
    for (String key : signals) {
      if (pending.add(key) && bus != null) {
        bus.a(new SignalEvent(key, timeMs));
      }
    }
  }
}

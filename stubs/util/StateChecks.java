// Stand-in for the SDK's shaded state check helpers (util.StateChecks), backed by Guava.
package util;

import com.google.common.base.Preconditions;

public final class StateChecks {
  private StateChecks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static void checkState(boolean expression) {
    Preconditions.checkState(expression);
  }

  public static void checkStateWithMessage(boolean expression, String message) {
    Preconditions.checkState(expression, message);
  }
}

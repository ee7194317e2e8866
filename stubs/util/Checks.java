// Stand-in for the SDK's shaded precondition helpers (util.Checks), backed by Guava.
package util;

import com.google.common.base.Preconditions;

public final class Checks {
  private Checks() {}

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static void checkArgument(boolean expression) {
    Preconditions.checkArgument(expression);
  }
}

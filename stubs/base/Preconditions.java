// Stand-in for the SDK's shaded Guava Preconditions (base.Preconditions).
package base;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    return com.google.common.base.Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, Object message) {
    return com.google.common.base.Preconditions.checkNotNull(reference, message);
  }

  public static void checkState(boolean expression, Object message) {
    com.google.common.base.Preconditions.checkState(expression, message);
  }
}

// Stand-in for the SDK's shaded null check helper (preconditions.NullChecks), backed by Guava.
package preconditions;

public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T reference) {
    return com.google.common.base.Preconditions.checkNotNull(reference);
  }
}

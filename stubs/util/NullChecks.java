// Stand-in for the SDK's shaded null check helper (util.NullChecks), backed by Guava.
package util;

public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T reference) {
    return com.google.common.base.Preconditions.checkNotNull(reference);
  }
}

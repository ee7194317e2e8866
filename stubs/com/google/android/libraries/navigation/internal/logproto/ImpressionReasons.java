// Stand-in for the navigation SDK's impression reason proto enum.
package com.google.android.libraries.navigation.internal.logproto;

public final class ImpressionReasons {
  private ImpressionReasons() {}

  public static final class Details {
    private Details() {}

    public enum Reason { VISIBILITY_REPRESSED_COUNTERFACTUAL }
  }
}

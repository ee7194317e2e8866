// Stand-in for the navigation SDK's experiment token.
package com.google.android.libraries.navigation.internal.experiments;

public final class ExperimentToken {
  public final byte[] token;

  public ExperimentToken(byte[] token) {
    this.token = token;
  }
}

// Stand-in for the navigation SDK's NavigationTransactionRecorder: only its TransactionException is used.
package com.google.android.libraries.navigation;

public final class NavigationTransactionRecorder {
  private NavigationTransactionRecorder() {}

  public static class TransactionException extends Exception {
    public TransactionException(String message) {
      super(message);
    }
  }
}

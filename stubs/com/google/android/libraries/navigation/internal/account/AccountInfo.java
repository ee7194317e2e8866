// Stand-in for the navigation SDK's signed-in account info.
package com.google.android.libraries.navigation.internal.account;

public final class AccountInfo {
  private final String account;

  public AccountInfo(String account) {
    this.account = account;
  }

  public String getAccount() {
    return account;
  }

  public boolean isSignedIn() {
    return account != null && !account.isEmpty();
  }
}

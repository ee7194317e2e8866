// Stand-in for the navigation SDK's user session: the signed-in account, or null.
package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.account.AccountKey;

public class Session {
  private final AccountKey accountKey;

  public Session(AccountKey accountKey) {
    this.accountKey = accountKey;
  }

  public AccountKey getAccountKey() {
    return accountKey;
  }
}

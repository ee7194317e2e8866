// Stand-in for the navigation SDK's account key; DEFAULT stands for no signed-in account.
package com.google.android.libraries.navigation.internal.account;

public final class AccountKey {
  public static final AccountKey DEFAULT = new AccountKey("default");
  public final String name;

  public AccountKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AccountKey && ((AccountKey) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}

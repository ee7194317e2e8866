/*
 * Factory whose get() returns a new UnimplementedNavClient on every call, so each fetch fails with
 * UNIMPLEMENTED.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.factory.Factory;

public final class ProviderFactory implements Factory {
  @Override
  public final Object get() {
    return new UnimplementedNavClient();
  }
}

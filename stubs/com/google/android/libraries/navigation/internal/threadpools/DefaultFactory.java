// Stand-in for the navigation SDK's default latch-factory provider.
package com.google.android.libraries.navigation.internal.threadpools;

import com.google.android.libraries.navigation.internal.factory.Factory;

public final class DefaultFactory implements Factory {
  @Override
  public Object get() {
    return CountDownLatchFactory.instance;
  }
}

// Stand-in for the navigation SDK's latch factory interface.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.CountDownLatch;

public interface LatchFactory {
  CountDownLatch newLatch(int count);
}

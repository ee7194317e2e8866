// Stand-in for the navigation SDK's trace span; without tracing it only closes.
package com.google.android.libraries.navigation.internal.aaj;

public class ac_2 implements AutoCloseable {
  @Override
  public void close() {}
}

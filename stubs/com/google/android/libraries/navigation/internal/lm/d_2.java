// Stand-in for the navigation SDK's trace section; without tracing it only closes.
package com.google.android.libraries.navigation.internal.lm;

public class d_2 implements AutoCloseable {
  @Override
  public void close() {}
}

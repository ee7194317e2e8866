// Stand-in for the navigation SDK's trace section, closed at the end of a try block.
package com.google.android.libraries.navigation.internal.tracing;

public interface TraceScope extends AutoCloseable {
  @Override
  void close();
}

// Stand-in for the navigation SDK's open trace section: close ends it in android.os.Trace.
package com.google.android.libraries.navigation.internal.viewbinding;

public final class TraceSection implements AutoCloseable {
  TraceSection() {}

  @Override
  public void close() {
    android.os.Trace.endSection();
  }
}

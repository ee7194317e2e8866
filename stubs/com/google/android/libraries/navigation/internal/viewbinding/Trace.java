// Stand-in for the navigation SDK's tracing: begin opens an android.os.Trace section.
package com.google.android.libraries.navigation.internal.viewbinding;

public final class Trace {
  private Trace() {}

  public static TraceSection begin(String name) {
    android.os.Trace.beginSection(name);
    return new TraceSection();
  }

  public static TraceSection begin(String prefix, Object subject) {
    return begin(prefix + subject);
  }
}

// Stand-in for the navigation SDK's tracer: a section is android.os.Trace's.
package com.google.android.libraries.navigation.internal.tracing;

import android.os.Trace;

public final class Tracer {
  private Tracer() {}

  public static TraceScope begin(String name) {
    Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    return Trace::endSection;
  }
}

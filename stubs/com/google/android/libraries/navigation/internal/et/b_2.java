// Stand-in for the navigation SDK's integrator tracer: a attaches a location integrator to it.
package com.google.android.libraries.navigation.internal.et;

public interface b_2 {
  void a(Object integrator);
}

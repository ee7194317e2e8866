// Stand-in for the navigation SDK's sensor-estimate sink.
package com.google.android.libraries.navigation.internal.et;

public interface d_2 {
  void a(Object estimate);
}

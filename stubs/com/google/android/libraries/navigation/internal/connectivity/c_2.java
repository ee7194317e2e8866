// Stand-in for the navigation SDK's connectivity monitor interface.
package com.google.android.libraries.navigation.internal.connectivity;

import androidx.lifecycle.LiveData;

public interface c_2 {
  LiveData<ConnectivityState> a();

  ConnectivityState b();

  void c();

  boolean d();

  boolean e();

  boolean f();

  boolean g();

  boolean h();
}

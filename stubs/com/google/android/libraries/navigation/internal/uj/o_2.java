// Stand-in for the navigation SDK's route status listener.
package com.google.android.libraries.navigation.internal.uj;

public interface o_2 {
  void a(n_2 status);
}

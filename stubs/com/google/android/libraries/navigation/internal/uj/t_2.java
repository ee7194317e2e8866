// Stand-in for the navigation SDK's route progress listener.
package com.google.android.libraries.navigation.internal.uj;

public interface t_2 {
  void a(com.google.android.libraries.navigation.internal.wd.n_2 state, s_2 properties, boolean shouldRespond);
}

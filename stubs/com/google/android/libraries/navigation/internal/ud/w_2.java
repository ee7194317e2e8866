// Stand-in for the navigation SDK's route request callback: a(routes) on success, a(error) on failure.
package com.google.android.libraries.navigation.internal.ud;

public interface w_2 {
  void a(com.google.android.libraries.navigation.internal.df.y_2 routes);

  void a(m_2 error);
}

// Stand-in for the map's camera animation: its duration a(), target h(), and end a(complete).
package com.google.android.libraries.navigation.internal.adw;

import com.google.android.libraries.navigation.internal.rw.a_2;

public interface f_2 {
  int a();

  a_2 h();

  void a(boolean isComplete);
}

// Stand-in for the map core: its view (a) and a render request (m).
package com.google.android.libraries.navigation.internal.rp;

import android.view.View;

public interface b_2 {
  View a();

  void m();
}

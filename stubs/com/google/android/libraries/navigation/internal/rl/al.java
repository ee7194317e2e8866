// Stand-in for the map renderer's per-frame callback.
package com.google.android.libraries.navigation.internal.rl;

import com.google.android.libraries.navigation.internal.ru.w_2;

public interface al {
  void a(w_2 viewport, aj_2 context);
}

// Stand-in for the map core's label feature: t() is its feature message.
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.afj.bk_2;

public interface ed_2 {
  bk_2 t();
}

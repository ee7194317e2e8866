// Stand-in for the navigation SDK's indoor status source: a is the count of recent indoor fixes, if known.
package com.google.android.libraries.navigation.internal.eo;

import com.google.android.libraries.navigation.internal.aau.as;

public interface g_2 {
  as<Integer> a();
}

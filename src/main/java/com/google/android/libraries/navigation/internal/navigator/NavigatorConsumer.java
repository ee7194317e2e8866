/*
 * Callback that receives the ready Navigator together with the environment stored alongside it.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.environment.p_2;

public interface NavigatorConsumer {
  void onNavigatorReady(Navigator navigator, p_2 environment);
}

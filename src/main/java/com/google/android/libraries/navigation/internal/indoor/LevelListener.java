/*
 * Callback interface that receives a new IndoorLevel on change, plus attach, detach and dispose
 * notifications.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.indoormodel.IndoorLevel;

public interface LevelListener {
  void onLevelChanged(IndoorLevel newLevel);

  void onAttach();

  void onDetach();

  void onDispose();
}

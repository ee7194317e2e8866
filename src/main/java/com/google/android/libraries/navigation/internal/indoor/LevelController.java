/*
 * Interface for tracking indoor levels: callers add and remove i_2 tile keys, set tracked
 * IndoorTileIds, install or read a map from strings to integers, query the level index of a key
 * and the current IndoorLevel, and register LevelListeners.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.i_2;
import com.google.android.libraries.navigation.internal.indoormodel.IndoorLevel;
import com.google.android.libraries.navigation.internal.indoormodel.IndoorTileId;

import java.util.Map;
import java.util.Set;

public interface LevelController {
  int getLevelIndex(i_2 tileKey);

  IndoorLevel getCurrentLevel();

  void addListener(LevelListener listener);

  void setLevelMap(Map<String, Integer> levelMap);

  void setTrackedTiles(Set<IndoorTileId> tileIds);

  Map<String, Integer> getLevelMap();

  void removeTile(i_2 tileKey);

  void removeListener(LevelListener listener);

  void addTile(i_2 tileKey);

  boolean isEnabled();
}

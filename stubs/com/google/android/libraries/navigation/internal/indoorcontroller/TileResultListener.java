// Stand-in for the map core's indoor tile result listener: a tile's status (0 ok) and its buildings.
package com.google.android.libraries.navigation.internal.indoorcontroller;

import com.google.android.libraries.navigation.internal.indoormodel.IndoorBuilding;
import com.google.android.libraries.navigation.internal.tiles.TileCoords;
import java.util.Collection;

public interface TileResultListener {
  void onTilesLoaded(TileCoords tileKey, int status, Collection<IndoorBuilding> levels);
}

// Stand-in for the map core's indoor tile fetcher: told the visible tiles and buildings, asked for tile results.
package com.google.android.libraries.navigation.internal.indoorcontroller;

import com.google.android.libraries.navigation.internal.indoormodel.IndoorBuilding;
import com.google.android.libraries.navigation.internal.tiles.TileCoords;
import java.util.Collection;

public interface IndoorTileFetcher {
  void setBuildings(Collection<IndoorBuilding> buildings);

  void setVisibleTiles(Collection<TileCoords> tiles);

  void requestTiles(Collection<TileCoords> tiles, TileResultListener listener);
}

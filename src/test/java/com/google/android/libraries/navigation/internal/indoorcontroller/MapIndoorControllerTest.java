/*
 * Runs an IndoorLayerController through one camera update and one tile result. It checks that the
 * controller requests one tile for the viewport, then hands its listener every building from the
 * result together with the level of the building closest to the camera target. The fetcher only
 * records requested tiles and keeps the last result listener, so the test replays the tile result
 * itself.
 */
package com.google.android.libraries.navigation.internal.indoorcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.api.model.i_2;
import com.google.android.libraries.geo.mapcore.renderer.ab;
import com.google.android.libraries.navigation.internal.indoormodel.IndoorBuilding;
import com.google.android.libraries.navigation.internal.indoormodel.IndoorLevel;
import com.google.android.libraries.navigation.internal.ru.Viewport;
import com.google.android.libraries.navigation.internal.rw.c_2;
import com.google.android.libraries.navigation.internal.tiles.TileCoords;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import org.junit.Test;

public class MapIndoorControllerTest {
  /**
   * Builds a square of side 2 × half centred on the point; box(0, 0, 2) spans (-2, -2) to (2, 2).
   */
  private static an box(int cx, int cy, int half) {
    return new an(new WorldPoint(cx - half, cy - half), new WorldPoint(cx + half, cy + half));
  }

  @Test
  public void picksNearestBuildingInView() {
    List<TileCoords> requested = new ArrayList<>();
    // A one-element array lets the anonymous fetcher store the listener, since it cannot assign a
    // local variable.
    TileResultListener[] callback = new TileResultListener[1];
    IndoorLayerController controller = new IndoorLayerController(new IndoorTileFetcher() {
      @Override public void setBuildings(Collection<IndoorBuilding> buildings) {}
      @Override public void setVisibleTiles(Collection<TileCoords> tiles) {}
      @Override public void requestTiles(Collection<TileCoords> tiles, TileResultListener l) {
        requested.addAll(tiles);
        callback[0] = l;
      }
    });
    IndoorMapControllerImpl map = new IndoorMapControllerImpl();
    controller.listener = map;
    WorldPoint target = WorldPoint.fromLatLngDegrees(13.75, 100.5);
    controller.markDirty();
    c_2 camera = new c_2();
    camera.a(target);
    camera.c = 19f;
    // The viewport box reaches 2000 units from the target in each direction.
    controller.onCameraUpdate(new Viewport(new ab(camera.a()), box(target.x, target.y, 2000)));
    assertEquals(1, requested.size());

    // Both wide and near contain the target, but near's centre is 10 units away against wide's
    // 400, and near is also smaller. List order alone would pick wide, which comes first.
    IndoorBuilding wide = new IndoorBuilding(new IndoorLevel(new i_2("wide")), box(target.x + 400, target.y, 1000));
    IndoorBuilding near = new IndoorBuilding(new IndoorLevel(new i_2("near")), box(target.x + 10, target.y, 50));
    IndoorBuilding away = new IndoorBuilding(new IndoorLevel(new i_2("away")), box(target.x + 5000, target.y, 10));
    callback[0].onTilesLoaded(requested.get(0), 0, Arrays.asList(wide, away, near));
    assertSame(near.level, map.level);
    // All three buildings are passed on, including away, whose box about 5000 units out lies
    // beyond the 2000-unit viewport.
    assertEquals(3, map.buildings.size());
  }
}

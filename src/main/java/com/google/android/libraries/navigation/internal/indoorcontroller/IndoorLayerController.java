/*
 * Keeps indoor buildings in step with the camera. Once markDirty has run, onCameraUpdate collects
 * the level 14 tiles covering the view, tracks them, drops loaded data for tiles no longer
 * visible, and asks IndoorTileFetcher for tracked tiles that have no data yet. Each
 * TileResultCallback stores a tile's buildings and calls onViewportChanged. That method rebuilds
 * the building index when dirty, publishes the building set to the fetcher and listener, then
 * picks the current building nearest the camera anchor. Shared state is guarded by this object's
 * monitor, while listener calls run outside it.
 */
package com.google.android.libraries.navigation.internal.indoorcontroller;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.api.model.i_2;
import com.google.android.libraries.navigation.internal.ru.Viewport;
import com.google.android.libraries.navigation.internal.indoormodel.IndoorBuilding;
import com.google.android.libraries.navigation.internal.indoormodel.IndoorLevel;
import com.google.android.libraries.navigation.internal.tiles.TileCoords;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class IndoorLayerController {
  public IndoorMapControllerImpl listener;
  /**
   * Volatile so TileResultCallback can compare against it without the lock; a result whose request
   * viewport no longer matches by identity is discarded.
   */
  public volatile com.google.android.libraries.geo.mapcore.renderer.ab currentViewport;
  private final IndoorTileFetcher controller;
  /**
   * Buildings loaded per tile; written by TileResultCallback under this lock and pruned to the
   * visible tiles by removeStaleTiles, each change setting dirty so the index is rebuilt.
   */
  public final Map<TileCoords, Collection<IndoorBuilding>> tileLevels = new HashMap<>();
  /**
   * Tiles covering the last handled camera; a result for a tile outside this set is not stored.
   */
  public final Set<TileCoords> trackedTiles = new HashSet<>();
  private IndoorBuilding activeLevel = IndoorBuilding.EMPTY;
  /**
   * Building index keyed by buildingId, rebuilt from tileLevels only when dirty.
   */
  private ImmutableMap<i_2, IndoorBuilding> levelIndex = ImmutableMap.of();
  /**
   * Last building set published by setLevels; null until the first publish, which makes
   * computeLevels copy the index.
   */
  private ImmutableSet<IndoorBuilding> levelsList;
  private IndoorBuilding selectedLevel;
  /**
   * Starts true so the first getLevelIndexMap builds the index.
   */
  public boolean dirty = true;
  /**
   * onCameraUpdate does nothing until markDirty sets this.
   */
  private boolean pendingUpdate;
  /**
   * Set on every index rebuild, so computeLevels recopies the building set instead of reusing
   * levelsList.
   */
  private boolean forceRefresh = false;

  public IndoorLayerController(IndoorTileFetcher controller) {
    this.controller = controller;
  }

  private synchronized IndoorBuilding emptyLevel(
      com.google.android.libraries.geo.mapcore.renderer.ab viewport,
      ImmutableMap<i_2, IndoorBuilding> templates) {
    return IndoorBuilding.EMPTY;
  }

  // Among the buildings intersecting the search area, picks the one with the lowest value
  // for the camera target.
  private IndoorBuilding findBestLevel(
      com.google.android.libraries.geo.mapcore.renderer.ab viewport,
      ImmutableMap<i_2, IndoorBuilding> index,
      IndoorBuilding prev) {
    // Below 18 no building is current, even though buildings are still published from 17.
    if (viewport == null || !hasZoomAtLeast(viewport, 18)) return IndoorBuilding.EMPTY;
    an vd = computeTileKey(viewport);
    IndoorBuilding smallest = IndoorBuilding.EMPTY;
    float smallestSize = 0f;
    for (IndoorBuilding level : index.values()) {
      if (!level.bounds.intersects(vd)) continue;
      float size = level.getFootprint().distanceTo(viewport.a.i);
      // Strict < keeps the first building met on a tie; the EMPTY check admits the first
      // intersecting building whatever its distance.
      if (smallest == IndoorBuilding.EMPTY || size < smallestSize) {
        smallest = level;
        smallestSize = size;
      }
    }
    return smallest;
  }

  private void setLevels(ImmutableSet<IndoorBuilding> newLevels) {
    synchronized (this) {
      // An equal set is not republished, so the fetcher and listener are called only on change.
      if (Objects.equals(newLevels, levelsList)) return;
      levelsList = newLevels;
    }
    controller.setBuildings(newLevels);

    // Copied to a local so the null check and the call see the same listener even if the field is
    // reassigned meanwhile.
    IndoorMapControllerImpl current = listener;
    if (current != null) current.onBuildingsChanged(newLevels);
  }

  private void setCurrentLevel(IndoorBuilding currentLevel) {
    synchronized (this) {
      if (currentLevel == selectedLevel) return;
      selectedLevel = currentLevel;
    }

    IndoorMapControllerImpl current = listener;
    if (current != null) current.onLevelChanged(currentLevel.level);
  }

  // Must own lock
  private void removeStaleTiles(Collection<TileCoords> tiles) {
    // Example: tileLevels {A, B} with visible {B, C} removes A and sets dirty; C is later
    // requested through untrackedTiles.
    Set<TileCoords> staleTiles = new HashSet<>();
    for (TileCoords tile : tileLevels.keySet()) {
      if (!tiles.contains(tile)) {
        staleTiles.add(tile);
      }
    }
    tileLevels.keySet().removeAll(staleTiles);
    if (!staleTiles.isEmpty()) dirty = true;
  }

  private void updateTiles(Collection<TileCoords> tiles, Viewport camera) {
    // Tiles are pruned before the viewport pass, so the index rebuilt there no longer holds
    // buildings from dropped tiles.
    retainTiles(tiles);
    com.google.android.libraries.geo.mapcore.renderer.ab viewport =
        camera != null ? camera.getRendererCamera() : null;
    onViewportChanged(viewport);
  }

  private static boolean hasZoomAtLeast(
      com.google.android.libraries.geo.mapcore.renderer.ab viewport, int threshold) {
    return viewport.a.j >= threshold;
  }

  // 8 up to zoom 19, halved for every zoom step above it.
  private static double zoomScale(com.google.android.libraries.geo.mapcore.renderer.ab viewport) {
    double zoom = viewport.a.j;
    return zoom > 19 ? 8.0 / Math.pow(2, zoom - 19.0) : 8.0;
  }

  private IndoorBuilding selectLevel(
      com.google.android.libraries.geo.mapcore.renderer.ab viewport, ImmutableMap<i_2, IndoorBuilding> templates) {
    return emptyLevel(viewport, templates);
  }

  private static List<TileCoords> collectTiles(Viewport rendered) {
    List<TileCoords> out = new ArrayList<TileCoords>();
    TileCoords.collectCovering(rendered.getVisibleRegion().getBounds(), 14, out, null);
    return out;
  }

  private void applyLevel(
      com.google.android.libraries.geo.mapcore.renderer.ab viewport,
      ImmutableMap<i_2, IndoorBuilding> index,
      IndoorBuilding prev) {
    IndoorBuilding current = findBestLevel(viewport, index, prev);
    setCurrentLevel(current);
  }

  private synchronized void retainTiles(Collection<TileCoords> visible) {
    // Replaced rather than merged, so tiles scrolled out of view stop accepting results.
    this.trackedTiles.clear();
    this.trackedTiles.addAll(visible);
    removeStaleTiles(visible);
    controller.setVisibleTiles(visible);
  }

  private static an computeTileKey(com.google.android.libraries.geo.mapcore.renderer.ab viewport) {
    WorldPoint anchor = viewport.a.i;
    double zs = zoomScale(viewport);
    // Half-side h of the search box: units per meter times zoomScale, truncated to int; e.g. 10
    // units per meter with viewport.a.j = 20 gives scale 4 and a box spanning the anchor ± 40.
    int lat = (int) (anchor.getUnitsPerMeter() * zs);
    return new an(new WorldPoint(anchor.x - lat, anchor.y - lat), new WorldPoint(anchor.x + lat, anchor.y + lat));
  }

  private ImmutableMap<i_2, IndoorBuilding> buildLevelIndex() {
    Map<i_2, IndoorBuilding> out = new HashMap<>();
    for (Collection<IndoorBuilding> list : tileLevels.values()) {
      for (IndoorBuilding l : list) {
        IndoorLevel tk = l.level;
        // Buildings without a level are left out of the index.
        if (tk == null) continue;
        i_2 id = tk.buildingId;
        // The first building seen for a buildingId wins, and which is first depends on HashMap
        // iteration order over tileLevels.
        if (!out.containsKey(id)) {
          out.put(id, l);
        }
      }
    }
    return new ImmutableMap.Builder<i_2, IndoorBuilding>().putAll(out).buildOrThrow();
  }

  private synchronized ImmutableSet<IndoorBuilding> computeLevels(
      com.google.android.libraries.geo.mapcore.renderer.ab viewport, ImmutableMap<i_2, IndoorBuilding> index) {
    // With no viewport or a failed threshold of 17, the empty set is returned and the cached list is left
    // untouched.
    if (viewport == null || !hasZoomAtLeast(viewport, 17)) {
      return ImmutableSet.of();
    }
    ImmutableSet<IndoorBuilding> cached = this.levelsList;
    // The index is copied only after a rebuild or before any publish; otherwise the last published
    // set comes back, which setLevels ignores as equal.
    if (this.forceRefresh || cached == null) {
      cached = ImmutableSet.copyOf(index.values());
      this.forceRefresh = false;
    }
    return cached;
  }

  private synchronized ImmutableMap<i_2, IndoorBuilding> getLevelIndexMap() {
    if (dirty) {
      levelIndex = buildLevelIndex();
      dirty = false;
      forceRefresh = true;
    }
    return levelIndex;
  }

  private void applyLevels(
      com.google.android.libraries.geo.mapcore.renderer.ab viewport, ImmutableMap<i_2, IndoorBuilding> index) {
    ImmutableSet<IndoorBuilding> levels = computeLevels(viewport, index);
    setLevels(levels);
  }

  private synchronized Collection<TileCoords> untrackedTiles() {
    Set<TileCoords> out = new HashSet<>();
    // Example: tracked {B, C} with buildings loaded for B yields {C}, the only tile requested.
    for (TileCoords id : trackedTiles) {
      if (!tileLevels.containsKey(id)) {
        out.add(id);
      }
    }
    return out;
  }

  public void markDirty() {
    synchronized (this) {
      pendingUpdate = true;
    }
  }

  public void onViewportChanged(com.google.android.libraries.geo.mapcore.renderer.ab viewport) {
    // The index comes first because both the published set and the level choice read it.
    ImmutableMap<i_2, IndoorBuilding> index = getLevelIndexMap();
    applyLevels(viewport, index);
    applyLevel(viewport, index, selectLevel(viewport, index));
  }

  public void onCameraUpdate(Viewport camera) {
    synchronized (this) {
      if (!pendingUpdate) return;
    }
    this.currentViewport = camera.getRendererCamera();
    // Below 17 all tiles are dropped and nothing is requested; the null camera then empties the
    // published set and the current building.
    if (!hasZoomAtLeast(this.currentViewport, 17)) {
      updateTiles(ImmutableSet.of(), null);
      return;
    }
    List<TileCoords> visible = collectTiles(camera);
    updateTiles(visible, camera);
    // The viewport captured here travels with the request, so its results apply only while this
    // camera stays current.
    com.google.android.libraries.geo.mapcore.renderer.ab viewport = this.currentViewport;
    Collection<TileCoords> untracked = untrackedTiles();
    controller.requestTiles(untracked, new TileResultCallback(this, viewport));
  }

  public void clearTiles() {
    updateTiles(ImmutableSet.of(), null);
  }
}

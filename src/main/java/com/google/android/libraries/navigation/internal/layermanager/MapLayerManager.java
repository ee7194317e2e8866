package com.google.android.libraries.navigation.internal.layermanager;

import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.aay.c_2;
import com.google.android.libraries.navigation.internal.debug.DebugInfo;
import com.google.android.libraries.navigation.internal.layers.LayerControl;
import com.google.android.libraries.navigation.internal.layers.LayerController;
import com.google.android.libraries.navigation.internal.layers.MapLayer;
import com.google.android.libraries.navigation.internal.mapview.MapOptions;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;

/**
 * This class holds the enabled and active layers of the map, applies the active layers to
 * {@link MapOptions} and saves the enabled layers in {@link PreferenceStore}.
 */
public class MapLayerManager implements LayerController {
  private static final c_2 logger =
      c_2.a("com/google/android/libraries/navigation/internal/el/a");

  /** Layers each layer turns off when it is enabled; callers hand it in as the dependencies. */
  public static final Map<MapLayer, Collection<MapLayer>> EXCLUSIONS =
    new ImmutableMap.Builder<MapLayer, Collection<MapLayer>>()
        .put(MapLayer.BICYCLING, ImmutableSet.of(MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19))
        .put(
            MapLayer.TRAFFIC,
            ImmutableSet.of(MapLayer.TRANSIT, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19))
        .put(
            MapLayer.TRANSIT,
            ImmutableSet.of(MapLayer.TRAFFIC, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19))
        .put(
            MapLayer.SATELLITE,
            ImmutableSet.of(MapLayer.TERRAIN, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19))
        .put(
            MapLayer.TERRAIN,
            ImmutableSet.of(MapLayer.SATELLITE, MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19))
        .put(MapLayer.STREETVIEW, ImmutableSet.of(MapLayer.THREE_DIMENSIONAL, MapLayer.COVID19))
        .put(MapLayer.THREE_DIMENSIONAL,
          ImmutableSet.of(MapLayer.BICYCLING, MapLayer.TRAFFIC, MapLayer.TRANSIT,
               MapLayer.SATELLITE, MapLayer.TERRAIN, MapLayer.STREETVIEW,
               MapLayer.COVID19))
        .put(MapLayer.COVID19,
          ImmutableSet.of(MapLayer.BICYCLING, MapLayer.TRAFFIC, MapLayer.TRANSIT,
               MapLayer.TERRAIN, MapLayer.SATELLITE, MapLayer.STREETVIEW,
               MapLayer.THREE_DIMENSIONAL))
        .buildOrThrow();

  static {
    // Control order; the value built here is not kept.
    ImmutableList.of(
        MapLayer.TRAFFIC,
        MapLayer.TRANSIT,
        MapLayer.BICYCLING,
        MapLayer.SATELLITE,
        MapLayer.TERRAIN,
        MapLayer.COVID19,
        MapLayer.STREETVIEW,
        MapLayer.THREE_DIMENSIONAL);
  }

  /** A listener notified when layers are changed. */
  public interface LayerChangeListener {
    /** Called by layer controller when an operation changes the map's layers. */
    void onLayersChanged();
  }

  private final MapOptions mapOptions;
  private final LayerChangeListener listener;
  private final PreferenceStore settings;
  private final Map<MapLayer, Collection<MapLayer>> dependencies;

  private EnumSet<MapLayer> enabledLayers; // Layers that the user wants enabled.
  private EnumSet<MapLayer> activeLayers; // Layers that the system has actually set.
  private LayerControl[] layerControls; // Controls that may block a layer change.

  public MapLayerManager(
      LayerChangeListener listener,
      PreferenceStore settings,
      MapOptions mapOptions,
      Map<MapLayer, Collection<MapLayer>> dependencies) {
    this.listener = av.a(listener);
    this.settings = av.a(settings);
    this.mapOptions = av.a(mapOptions);
    this.dependencies = dependencies;

    // Load layer preferences.
    enabledLayers = settings.getEnumSet(Setting.ENABLED_LAYERS, MapLayer.class);
    // REALTIME is dropped from the saved set, so it never starts out enabled from preferences.
    enabledLayers.remove(MapLayer.REALTIME);
    // Remove layers that we weren't configured to use.
    for (MapLayer layer : MapLayer.values()) {
      if (!layer.isConfigured) enabledLayers.remove(layer);
    }
    // Active layers start as a separate copy, so later changes to one set never alter the other.
    activeLayers = EnumSet.copyOf(enabledLayers);
    av.a(enabledLayers);
    // With no controls, canApply always returns true, isControlLayer always returns false and
    // saveLayers writes only the enabled set.
    layerControls = new LayerControl[] {};
  }

  /**
   * Returns a copy of {@code layers} with {@code newLayer} added when {@code add} is true, or
   * removed otherwise. When adding, the layers that {@code dependencies} lists for
   * {@code newLayer} are removed first.
   */
  private final EnumSet<MapLayer> copyWithLayer(
      EnumSet<MapLayer> layers, MapLayer newLayer, boolean add) {
    // Always works on a copy, so tryToggleLayer can drop the result and leave activeLayers
    // unchanged when a control blocks the change.
    EnumSet<MapLayer> result = EnumSet.copyOf(layers);
    if (add) {
      // When adding, layers listed for newLayer are removed. For example, if TRAFFIC maps to
      // {TRANSIT}, adding TRAFFIC to {TRANSIT, BICYCLING} gives {BICYCLING, TRAFFIC}. Removing a
      // layer leaves the listed layers as they are.
      if (dependencies.containsKey(newLayer)) {
        result.removeAll(dependencies.get(newLayer));
      }
      result.add(newLayer);
    } else {
      result.remove(newLayer);
    }
    return result;
  }

  /** Applies the layer configuration to the MapView. */
  private final void applyLayers() {
    // Turn layers on/off in the mapOptions.
    for (MapLayer layer : MapLayer.values()) {
      boolean active = activeLayers.contains(layer);
      // Only layers with a map option are pushed, and only when their state differs.
      if (layer.hasMapOption && mapOptions.isLayerEnabled(layer) != active) {
        mapOptions.setLayerEnabled(layer, active);
      }
    }

    // SATELLITE takes precedence over TERRAIN when both are active. Normal mode is set when
    // neither is active.
    if (activeLayers.contains(MapLayer.SATELLITE)) {
      if (!mapOptions.isLayerEnabled(MapLayer.SATELLITE)) {
        mapOptions.setSatelliteMode();
      }
    } else if (activeLayers.contains(MapLayer.TERRAIN)) {
      if (!mapOptions.isLayerEnabled(MapLayer.TERRAIN)) {
        mapOptions.setTerrainMode();
      }
    } else {
      mapOptions.setNormalMode();
    }

    // This logs the user-enabled layers, not the active ones.
    logEnabledLayers();
  }

  /**
   * Computes the layers changed since {@code oldLayers} and notifies the listener.
   */
  private final void applyLayerSet(EnumSet<MapLayer> oldLayers, boolean remove) {
    EnumSet<MapLayer> currentLayers = EnumSet.copyOf(activeLayers);
    Sets.union(Sets.difference(oldLayers, currentLayers), Sets.difference(currentLayers, oldLayers));
    // This runs for every accepted change, even when the active set comes out the same, such as
    // adding a layer that is already active.
    listener.onLayersChanged();
  }

  private final boolean canApply(EnumSet<MapLayer> layerSet) {
    for (LayerControl c : layerControls) {
      // Each control is asked about its own layer's presence in the proposed set. A single block
      // rejects the whole change.
      if (c.blocks(layerSet.contains(c.getLayer()))) {
        return false;
      }
    }
    return true;
  }

  private final void saveLayers() {
    for (LayerControl c : layerControls) {
      // Control layers persist their state through their own save. Their state is never part of
      // ENABLED_LAYERS.
      c.save(settings, activeLayers.contains(c.getLayer()));
    }

    settings.setEnumSet(Setting.ENABLED_LAYERS, enabledLayers);
  }

  private final boolean isControlLayer(MapLayer layer) {
    for (LayerControl c : layerControls) {
      if (c.getLayer() == layer) {
        return true;
      }
    }
    return false;
  }

  /**
   * Adds or removes the layer from the active layers unless a layer control blocks the change.
   * Layers without a control are also updated in the enabled layers.
   *
   * <p>Returns whether the layer is active afterwards.
   */
  private final boolean tryToggleLayer(MapLayer layer, boolean add) {
    EnumSet<MapLayer> layerSet = copyWithLayer(activeLayers, layer, add);
    if (canApply(layerSet)) {
      // Control layers leave enabledLayers untouched, so they are kept out of the enabled
      // preference set.
      if (!isControlLayer(layer)) {
        enabledLayers = copyWithLayer(enabledLayers, layer, add);
      }
      // The old set is copied before replacement so applyLayerSet can compare against it.
      EnumSet<MapLayer> oldLayers = EnumSet.copyOf(activeLayers);
      activeLayers = layerSet;
      applyLayerSet(oldLayers, false);
    }
    // Returns the actual state, so a blocked change reports the unchanged state.
    return activeLayers.contains(layer);
  }

  private final void logEnabledLayers() {
    StringBuilder enabledStr = new StringBuilder();
    for (MapLayer layer : enabledLayers) {
      enabledStr.append(layer.name()).append(" ");
    }
    DebugInfo.put("enabledLayers", enabledStr.toString());
  }

  @Override
  public final boolean isLayerEnabled(MapLayer layer) {
    // This reports active layers, which can differ from the user-enabled set.
    return activeLayers.contains(layer);
  }

  @Override
  public boolean setLayerEnabled(MapLayer layer, boolean enabled) {
    boolean activated = tryToggleLayer(layer, enabled);
    // Applied even when blocked, which resyncs mapOptions with activeLayers.
    applyLayers();

    // For example, a blocked enable returns false, which does not match true, so nothing is saved.
    if (activated == enabled) {
      // Only save when the requested state took effect.
      saveLayers();
    }

    return activated;
  }
}

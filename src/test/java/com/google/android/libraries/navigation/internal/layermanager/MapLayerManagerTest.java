/*
 * Checks that MapLayerManager, built on stored preferences and the EXCLUSIONS table, keeps rival
 * layers from being enabled together. It also checks that changes are mirrored into MapOptions,
 * that the change callback runs, and that the enabled set is written back to preferences.
 */
package com.google.android.libraries.navigation.internal.layermanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.google.android.libraries.navigation.internal.layers.MapLayer;
import com.google.android.libraries.navigation.internal.mapview.MapOptions;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import java.util.EnumSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapLayerManagerTest {
  @Test
  public void enablingLayerExcludesItsRivalsAndSaves() {
    PreferenceStore prefs = new PreferenceStore(RuntimeEnvironment.getApplication());
    // TRANSIT and REALTIME are stored together, yet only TRANSIT is reported enabled after
    // construction, so exclusions apply to the loaded set as well.
    prefs.setEnumSet(Setting.ENABLED_LAYERS, EnumSet.of(MapLayer.TRANSIT, MapLayer.REALTIME));
    MapOptions options = new MapOptions();
    // A one-element array lets the lambda count callback runs.
    int[] changes = {0};
    MapLayerManager manager =
        new MapLayerManager(() -> changes[0]++, prefs, options, MapLayerManager.EXCLUSIONS);
    assertTrue(manager.isLayerEnabled(MapLayer.TRANSIT));
    assertFalse(manager.isLayerEnabled(MapLayer.REALTIME));

    assertTrue(manager.setLayerEnabled(MapLayer.TRAFFIC, true));
    // Enabling TRAFFIC switches off TRANSIT, its rival.
    assertFalse(manager.isLayerEnabled(MapLayer.TRANSIT));
    assertTrue(options.isLayerEnabled(MapLayer.TRAFFIC));
    assertFalse(options.isLayerEnabled(MapLayer.TRANSIT));
    assertTrue(manager.setLayerEnabled(MapLayer.SATELLITE, true));
    // Enabling SATELLITE also changes the options' map mode.
    assertEquals(MapOptions.Mode.SATELLITE, options.mode);
    assertEquals(2, changes[0]);
    // The saved set is exactly TRAFFIC and SATELLITE, with the dropped layer left out.
    assertEquals(EnumSet.of(MapLayer.TRAFFIC, MapLayer.SATELLITE),
        prefs.getEnumSet(Setting.ENABLED_LAYERS, MapLayer.class));
  }
}

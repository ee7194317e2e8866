/*
 * Converts trip-state traffic chips into NavigationTrafficData for a window of distance along the
 * route. Each chip with a non-negative start and length that overlaps [rangeStart, rangeEnd)
 * becomes one rendering stretch, clipped to the window, with its offset measured from rangeStart.
 * Chips that fail the builder's validation are dropped instead of failing the whole result. Note
 * the argument order: rangeEnd comes before rangeStart.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.NavigationRoadStretchRenderingData;
import com.google.android.libraries.navigation.NavigationTrafficData;
import com.google.android.libraries.navigation.internal.aaw.dz;
import com.google.android.libraries.navigation.internal.aft.cc_2;
import com.google.android.libraries.navigation.internal.aft.cc_2.c_2;
import com.google.android.libraries.navigation.internal.aft.cc_2.c_2.b_2;
import com.google.android.libraries.navigation.internal.aft.cc_2.c_2.b_2.b_3;

import java.util.ArrayList;
import java.util.List;

/** Utils for building traffic data objects */
public class TrafficDataBuilder {

  private TrafficDataBuilder() {}

  private static final String TAG = "aw";

  // Produces a new NavigationTrafficData object for the range [rangeStart, rangeEnd), with
  // stretches clipped to the range and offsets relative to its start.
  public static NavigationTrafficData buildTrafficData(cc_2 tripState, int rangeEnd, int rangeStart) {
    List<NavigationRoadStretchRenderingData> datas = new ArrayList<>();

    // With no traffic on the trip state, the default instance c_2.a is iterated instead.
    c_2 traffic =
        tripState.i == null ? c_2.a : tripState.i;
    for (b_2 trafficChip : traffic.b) {
      // Chips with a negative start (d) or length (e) are skipped outright.
      if (trafficChip.d < 0 || trafficChip.e < 0) {
        continue;
      }

      int chipStart = trafficChip.d;
      int chipFinish = chipStart + trafficChip.e;

      // Half-open overlap test: a chip ending exactly at rangeStart, or starting exactly at
      // rangeEnd, contributes nothing.
      if (chipFinish <= rangeStart || chipStart >= rangeEnd) {
        continue;
      }

      try {
        NavigationRoadStretchRenderingData data;
        // Chip starts before the window, so its head is cut and the stretch begins at offset 0.
        // Example: chip 50..150 with range [100, 200) gives length min(200, 150) - 100 = 50. Style
        // codes b_3.a cannot map become UNKNOWN_STYLE.
        if (chipStart < rangeStart) {
          data =
              new NavigationRoadStretchRenderingData.Builder()
                  .setStyle(
                      b_3.a(trafficChip.c) == null
                          ? b_3.UNKNOWN_STYLE
                          : b_3.a(trafficChip.c))
                  .setOffsetMeters(0)
                  .setLengthMeters(Math.min(rangeEnd, chipFinish) - rangeStart)
                  .build();
        } else {
          // Chip starts inside the window, so only its tail is clipped. Example: chip 150..250
          // with range [100, 200) gives offset 50 and length 200 - 150 = 50.
          data =
              new NavigationRoadStretchRenderingData.Builder()
                  .setStyle(
                      b_3.a(trafficChip.c) == null
                          ? b_3.UNKNOWN_STYLE
                          : b_3.a(trafficChip.c))
                  .setOffsetMeters(trafficChip.d - rangeStart)
                  .setLengthMeters(
                      rangeEnd < chipFinish ? rangeEnd - trafficChip.d : trafficChip.e)
                  .build();
        }
        datas.add(data);
      } catch (IllegalArgumentException e) {
        // Stretches that fail validation are skipped.
        e.getMessage();
      }
    }

    // Stretches keep the order of the chips they came from.
    return new NavigationTrafficData(dz.a(datas));
  }
}

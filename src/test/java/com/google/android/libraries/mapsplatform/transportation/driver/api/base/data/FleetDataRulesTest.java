/*
 * Checks value rules in the driver SDK's data layer under Robolectric. It covers builders that
 * refuse incomplete or invalid input, and a phenotype appender that adds its value to a package
 * entry only once. It also covers flags that keep their declared defaults when nothing is stored,
 * and round trips of vehicle stops and task names. Each test stands alone and uses only the
 * application that Robolectric supplies.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import com.google.android.gms.internal.transportation_driver.PackageValues;
import com.google.android.gms.internal.transportation_driver.PackageValuesBuilder;
import com.google.android.gms.internal.transportation_driver.PhenotypeFlagFactory;
import com.google.android.gms.internal.transportation_driver.PhenotypeSnapshot;
import com.google.android.gms.internal.transportation_driver.StringSetAppender;
import com.google.android.gms.internal.transportation_driver.zzeb;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.navigation.Waypoint;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FleetDataRulesTest {
  @Test
  public void buildersRejectIncompleteValues() {
    // Only the provider id is set, so the message names the four remaining required properties in
    // this fixed order.
    IllegalStateException missing =
        assertThrows(IllegalStateException.class,
            () -> DriverContext.builder(RuntimeEnvironment.getApplication()).setProviderId("p").build());
    assertEquals(
        "Missing required properties: vehicleId navigator authTokenFactory roadSnappedLocationProvider",
        missing.getMessage());
    Waypoint stop = Waypoint.builder().setLatLng(1, 2).build();
    // A stop with an empty task list fails with IllegalArgumentException, unlike the
    // IllegalStateException that missing properties raise.
    assertThrows(IllegalArgumentException.class,
        () -> VehicleStop.builder().setWaypoint(stop).setTaskInfoList(Collections.emptyList()).build());
    // A name of the form providers/p/vehicles/v is refused by the delivery vehicle builder.
    assertThrows(IllegalArgumentException.class, () -> DeliveryVehicle.builder("providers/p/vehicles/v"));
  }

  @Test
  public void phenotypeAppenderAddsItsSuffixOnce() {
    StringSetAppender appender = new StringSetAppender("pkg", "account");
    PhenotypeSnapshot once = (PhenotypeSnapshot) appender.apply(PhenotypeSnapshot.getDefaultInstance());
    // Applying the appender a second time must not add the account again. The package's values
    // stay a one-element list, and its current value is account.
    PhenotypeSnapshot twice = (PhenotypeSnapshot) appender.apply(once);
    PackageValuesBuilder values =
        twice.getPackageValuesOrDefault("pkg", PackageValues.getDefaultInstance()).toBuilder();
    assertEquals(Collections.singletonList("account"), values.getValues());
    assertEquals("account", twice.getPackageValuesOrDefault("pkg", null).getCurrentValue());
  }

  @Test
  public void phenotypeFlagsWithoutAServerValueKeepTheirDefaults() {
    zzeb.zzh(RuntimeEnvironment.getApplication());
    PhenotypeFlagFactory flags = new PhenotypeFlagFactory("pkg");
    // Nothing is stored for these keys, so each flag returns the default it was declared with:
    // 2.5, 30 and true.
    assertEquals(2.5, flags.doubleFlag("Test__ratio", 2.5).get());
    assertEquals(30L, flags.longFlag("Test__interval", 30L).get());
    assertEquals(true, flags.booleanFlag("Test__on", true).get());
  }

  @Test
  public void vehicleStopsAndTaskNamesRoundTrip() {
    VehicleStop stop =
        VehicleStop.builder()
            .setWaypoint(Waypoint.builder().setLatLng(13.7, 100.5).build())
            .setTaskInfoList(
                Collections.singletonList(TaskInfo.builder().setTaskId("t1").setTaskDurationSeconds(90).build()))
            .setVehicleStopState(VehicleStop.VehicleStopState.ARRIVED)
            .build();
    // A trip through toProto and fromProto must keep the stop state, the coordinates and each
    // task's duration.
    VehicleStop back = VehicleStop.fromProto(VehicleStop.toProto(stop));
    assertEquals(VehicleStop.VehicleStopState.ARRIVED, back.getVehicleStopState());
    assertEquals(100.5, back.getWaypoint().getPosition().longitude, 1e-9);
    assertEquals(90, back.getTaskInfoList().get(0).getTaskDurationSeconds());
    // Task names take the form providers/<provider>/tasks/<task>, and parseName returns a pair
    // whose second element is the task id.
    assertEquals("providers/p1/tasks/t9", DeliveryTask.formatName("p1", "t9"));
    assertEquals("t9", DeliveryTask.parseName("providers/p1/tasks/t9").second);
  }
}

/*
 * Runs the delivery driver API end to end against a local Fleet Engine test server. The test
 * points the SDK at the server through application metadata, builds a driver context and creates
 * the API. Through it the test creates and reads a delivery vehicle, then creates and updates a
 * task, blocking on each returned future. tearDown clears the API instance, stops the server and
 * drains the main looper, so no state or queued work reaches the next test.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.CreateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.UpdateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.fleetengine.FleetEngineServer;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.Waypoint;
import com.google.android.libraries.navigation.internal.navigator.dd_2;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FleetDeliveriesTest {
  /**
   * A new server exists for each test instance, and it must be started before its address is read
   * into the metadata.
   */
  private final FleetEngineServer server = new FleetEngineServer();

  @After
  public void tearDown() {
    // Clearing the instance lets the next test call createInstance again in the same process.
    DeliveryDriverApi.clearInstance();
    server.stop();
    // Idling runs any tasks still posted to the main looper, so callbacks from this test cannot
    // fire during the next one.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void createsAndReadsVehicleAndTask() throws Exception {
    server.start();
    Application app = RuntimeEnvironment.getApplication();
    Bundle metaData = new Bundle();
    metaData.putString(
        "com.google.android.libraries.navigation.fleet_engine_server_address", server.address());
    // The metadata is placed on Robolectric's package info before the API is created, so the SDK
    // finds the server address when it starts.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
        .applicationInfo.metaData = metaData;
    RoadSnappedLocationProvider provider = NavigationApi.getRoadSnappedLocationProvider(app);
    DeliveryDriverApi api =
        DeliveryDriverApi.createInstance(
            DriverContext.builder(app)
                .setProviderId("p1")
                .setVehicleId("v1")
                .setNavigator(new dd_2(null, null, null, null, app, null, null, null, null, null, null, null))
                .setRoadSnappedLocationProvider(provider)
                .setAuthTokenFactory(c -> "token")
                .build());

    // Each future waits at most ten seconds, so a stalled server call fails the test instead of
    // hanging it.
    DeliveryVehicle created = api.getDeliveryVehicleManager().createVehicle().get(10, TimeUnit.SECONDS);
    // Vehicle names take the form providers/<provider>/deliveryVehicles/<vehicle>.
    assertEquals("providers/p1/deliveryVehicles/v1", created.getVehicleName());
    assertEquals("v1", api.getDeliveryVehicleManager().getVehicle().get(10, TimeUnit.SECONDS).getVehicleId());

    DeliveryTask task =
        api.getDeliveryTaskManager()
            .createTask(
                CreateDeliveryTaskRequest.builder("t1")
                    .setTaskType(DeliveryTask.TaskType.DELIVERY_DELIVERY)
                    .setPlannedWaypoint(Waypoint.builder().setLatLng(13.7, 100.5).build())
                    .setTaskDurationSeconds(120)
                    .build())
            .get(10, TimeUnit.SECONDS);
    assertEquals("providers/p1/tasks/t1", task.getTaskName());
    assertEquals(120, task.getTaskDurationSeconds());
    DeliveryTask done =
        api.getDeliveryTaskManager()
            .updateTask(new UpdateDeliveryTaskRequest("t1", DeliveryTask.TaskOutcome.SUCCEEDED, 5000L))
            .get(10, TimeUnit.SECONDS);
    assertEquals(DeliveryTask.TaskOutcome.SUCCEEDED, done.getTaskOutcome());
    assertEquals(Long.valueOf(5000L), done.getTaskOutcomeTimestamp());
    // The planned waypoint set at creation, 13.7 latitude, must still be on the task returned by
    // the update.
    assertEquals(13.7, done.getPlannedWaypoint().getPosition().latitude, 1e-9);
  }
}

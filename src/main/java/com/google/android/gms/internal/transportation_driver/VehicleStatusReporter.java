package com.google.android.gms.internal.transportation_driver;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssRecord;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.TimeAndDistance;

import java.util.ArrayList;
import java.util.List;

/** Reports Vehicle status updates to the backing service. */
public final class VehicleStatusReporter extends LocationUpdateHandler {

  private final String vehicleKey;

  /**
   * Constructs a VehicleStatusReporter.
   *
   * @param driverContext The current driver context.
   * @param vehicleServiceStub The service stub handed to the base handler.
   * @param logger A logger object for lifecycle event logging.
   */
  public VehicleStatusReporter(
      DriverContext driverContext, DeliveryVehicleStub vehicleServiceStub, Logger logger) {
    super(
        vehicleServiceStub,
        driverContext.getProviderId(),
        driverContext.getVehicleId(),
        driverContext.getNavigator(),
        driverContext.getRoadSnappedLocationProvider(),
        driverContext.getStatusListener(),
        driverContext.getApplication(),
        logger);
    // Built from the vehicleId and tripId fields set up by the super constructor.
    vehicleKey = DeliveryVehicle.formatName(vehicleId, tripId);
  }

  @Override
  public final void setUpdateMode(int updateMode) {
    // no-op
  }

  @Override
  public final void onUpdateSucceeded(ProtoEnvelope vehicleUpdate) {
    // Status is recorded as reported only when it was in the mask, so buildUpdateRequest stops
    // resending it until it changes.
    List<String> updateMaskPaths = vehicleUpdate.getOptions().getFields();

    if (updateMaskPaths.contains("navigation_status")) {
      synchronized (lockC) {
        lastReportedStatus = ((VehicleProto)vehicleUpdate.getPayload()).getNavigationStatus();
      }
    }
  }

  @Override
  public final void onUpdateFailed(ProtoEnvelope vehicleUpdate) {
    Metadata updateOpts = vehicleUpdate.getOptions();
    List<String> updateMaskPaths = updateOpts.getFields();
    VehicleProto vehicle = (VehicleProto) vehicleUpdate.getPayload();

    // A failed route segment is restored only if nothing newer was set since, so a newer value
    // always wins. The restored value is sent again on the next build.
    if (updateMaskPaths.contains("current_route_segment")) {
      synchronized (lockB) {
        if (routePath == null) {
          routePath = S2PolylineConverter.decodeProtoPolyline(vehicle.getCurrentRouteSegment());
        }

        if (destination == null) {
          DestinationPoint dest = vehicle.getEndPoint();
          Destination destinationProto = Destination.newBuilder().setPoint(dest).build();
          // The end point is stored as the request's origin because buildUpdateRequest reads it
          // back through getOrigin().getPoint().
          destination = RouteRequest.newBuilder().setOrigin(destinationProto).build();
        }
      }
    }

    if (updateMaskPaths.contains("remaining_duration")) {
      synchronized (lockA) {
        // Remaining time and distance are restored together, and only when no newer value exists.
        if (remainingTimeAndDistance == null) {
          remainingTimeAndDistance =
              new TimeAndDistance(
                  (int) vehicle.getRemainingDuration().getSeconds(),
                  vehicle.getRemainingDistance().getValue());
        }
      }
    }
  }

  @Override
  public final ProtoEnvelope buildUpdateRequest(LocationSnapshot locationProto) {
    VehicleProtoBuilder vehicleBuilder = VehicleProto.newBuilder();
    List<String> updateMask = new ArrayList<>();

    vehicleBuilder.setName(vehicleKey);

    // last_location is sent only if at least one of position, accuracy or timestamp is present.
    // GNSS data is attached when available.
    if (locationProto.hasPosition() || locationProto.hasAccuracyField() || locationProto.hasTimestamp()) {
      updateMask.add("last_location");
      LocationSnapshotBuilder lastLocation = (LocationSnapshotBuilder) locationProto.toBuilder();

      GnssRecord gnss = getGnssStatus();
      if (gnss != null) {
        lastLocation.setRecordLocation(gnss.getLocation());
        lastLocation.setRecordFix(gnss.getFix());
        lastLocation.setRecordMeasurement(gnss.getMeasurement());
        lastLocation.setRecordSatellites(gnss.getSatellites());
      }

      GnssLocation lastGnssLocation = getGnssLocation();
      if (lastGnssLocation != null) {
        lastLocation.setLastGnssLocation(lastGnssLocation);
      }

      vehicleBuilder.setLastLocation(lastLocation.build());
    }

    // The three locks are taken one at a time and never nested, so no lock order has to be kept.
    synchronized (lockC) {
      // Status is compared by != against the last successfully reported value.
      if (navigationStatus != lastReportedStatus) {
        updateMask.add("navigation_status");
        vehicleBuilder.setNavigationStatus(navigationStatus);
      }
    }

    synchronized (lockB) {
      if (routePath != null) {
        // The mask names current_route_segment even when encoding returns null and no segment is
        // set.
        updateMask.add("current_route_segment");
        PolylineProto encodedRouteSegment = S2PolylineConverter.encodeToProto(routePath);
        if (encodedRouteSegment != null) {
          vehicleBuilder.setCurrentRouteSegment(encodedRouteSegment);
        }

        if (destination != null) {
          // The end point is sent only together with a route segment.
          updateMask.add("current_route_segment_end_point");
          vehicleBuilder.setCurrentRouteSegmentEndPoint(destination.getOrigin().getPoint());
        }
        // The route and destination are consumed so they are sent once. onUpdateFailed restores
        // them if the update fails.
        routePath = null;
        destination = null;
      }
    }

    synchronized (lockA) {
      if (remainingTimeAndDistance != null) {
        // Duration and distance always go into the mask together.
        updateMask.add("remaining_duration");
        DurationProtoBuilder duration = DurationProto.newBuilder().setSeconds(remainingTimeAndDistance.getSeconds());
        vehicleBuilder.setRemainingDuration(duration);

        updateMask.add("remaining_distance_meters");
        DurationMessageBuilder meters = DurationMessage.newBuilder().setValue(remainingTimeAndDistance.getMeters());
        vehicleBuilder.setRemainingDistance(meters);
      }
      // Called with null on every build, whether or not remaining values were sent.
      updateRemainingTime(null);
    }

    VehicleProto vehicle = vehicleBuilder.build();

    MetadataBuilder updateOptionsBuilder = Metadata.newBuilder();
    updateOptionsBuilder.setFields(updateMask);
    Metadata updateOptions = updateOptionsBuilder.build();

    return ProtoEnvelope.create(vehicle, updateOptions);
  }
}

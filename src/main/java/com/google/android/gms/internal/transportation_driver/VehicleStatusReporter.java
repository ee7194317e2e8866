/*
 * Turns location snapshots into vehicle update envelopes, each holding a vehicle message and a
 * list of update-mask paths. zzh and zzg read fields out of received envelopes into inherited
 * state: zzh fills zzm, and zzg fills zzi, zzj and zzh. zzb later builds the next envelope from
 * that state. zzb sends navigation status only when zzl differs from zzm. It sends the pending
 * route segment, end point and remaining time and distance once each, then clears them. Each piece
 * of shared state is read and written under one of the inherited locks zzb, zzc or zzd.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssRecord;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.TimeAndDistance;

import java.util.ArrayList;
import java.util.List;

/** Reports Vehicle status updates to the backing service. */
public final class VehicleStatusReporter extends zzbf {

  /**
   * This key is set as the name on every vehicle that zzb builds.
   */
  private final String vehicleKey;

  /**
   * Constructs a VehicleStatusReporter.
   *
   * @param driverContext The current driver context.
   * @param vehicleServiceStub The service stub handed to the base handler.
   * @param logger A logger object for lifecycle event logging.
   */
  public VehicleStatusReporter(
      DriverContext driverContext, zzbv vehicleServiceStub, Logger logger) {
    super(
        vehicleServiceStub,
        driverContext.getProviderId(),
        driverContext.getVehicleId(),
        driverContext.getNavigator(),
        driverContext.getRoadSnappedLocationProvider(),
        driverContext.getStatusListener(),
        driverContext.getApplication(),
        logger);
    // Java requires this to run after super(...), so it uses the inherited zze and zzf as they
    // stand once the base constructor has finished.
    vehicleKey = DeliveryVehicle.formatName(zze, zzf);
  }

  /**
   * This reporter does not use an update mode, so the value is ignored.
   */
  @Override
  public final void zzv(int updateMode) {
    // no-op
  }

  @Override
  public final void zzh(ProtoEnvelope vehicleUpdate) {
    // Only the navigation_status path is acted on. Any other path in the mask is ignored here.
    List<String> updateMaskPaths = vehicleUpdate.getOptions().getFields();

    if (updateMaskPaths.contains("navigation_status")) {
      synchronized (zzd) {
        // Storing into zzm under the zzd lock pairs with the check in zzb: once zzm equals zzl,
        // navigation_status is left out of updates until zzl changes.
        zzm = ((zzadj) vehicleUpdate.getPayload()).getNavigationStatus();
      }
    }
  }

  @Override
  public final void zzg(ProtoEnvelope vehicleUpdate) {
    Metadata updateOpts = vehicleUpdate.getOptions();
    List<String> updateMaskPaths = updateOpts.getFields();
    zzadj vehicle = (zzadj) vehicleUpdate.getPayload();

    if (updateMaskPaths.contains("current_route_segment")) {
      synchronized (zzc) {
        // The segment is filled only when none is pending, so the first value stays until zzb
        // sends it and clears it.
        if (zzi == null) {
          zzi = zzby.zza(vehicle.getCurrentRouteSegment());
        }

        // The end point is stored only when the mask also names current_route_segment, because
        // this check sits inside that branch.
        if (updateMaskPaths.contains("current_route_segment_end_point") && zzj == null) {
          zzaci dest = vehicle.getEndPoint();
          zzafn destinationProto = zzafo.zze();
          destinationProto.zzb(dest);
          zzafw request = zzafx.zze();
          request.zza(destinationProto);
          zzj = request.zzn();
        }
      }
    }

    if (updateMaskPaths.contains("remaining_duration")) {
      synchronized (zzb) {
        if (zzh == null) {
          // Remaining duration is cast to int seconds and paired with the remaining distance
          // value. Like the segment, it is kept only when nothing is already pending.
          zzh =
              new TimeAndDistance(
                  (int) vehicle.getRemainingDuration().zze(),
                  vehicle.getRemainingDistance().getValue());
        }
      }
    }
  }

  @Override
  public final ProtoEnvelope zzb(LocationSnapshot locationProto) {
    zzadi vehicleBuilder = zzadj.newBuilder();
    List<String> updateMask = new ArrayList<>();

    vehicleBuilder.setName(vehicleKey);

    // last_location is added when the snapshot has a position, accuracy or timestamp. An empty
    // snapshot sends no location.
    if (locationProto.hasPosition() || locationProto.hasAccuracyField() || locationProto.hasTimestamp()) {
      updateMask.add("last_location");
      LocationSnapshotBuilder lastLocation = locationProto.toBuilder();

      // GNSS record details and the last GNSS location are merged into a copy of the snapshot only
      // when zzc() and zzd() return non-null.
      GnssRecord gnss = zzc();
      if (gnss != null) {
        lastLocation.setRecordLocation(gnss.getLocation());
        lastLocation.setRecordFix(gnss.getFix());
        lastLocation.setRecordMeasurement(gnss.getMeasurement());
        lastLocation.setRecordSatellites(gnss.getSatellites());
      }

      zzael lastGnssLocation = zzd();
      if (lastGnssLocation != null) {
        lastLocation.setLastGnssLocation(lastGnssLocation);
      }

      vehicleBuilder.setLastLocation(lastLocation.build());
    }

    synchronized (zzd) {
      // Navigation status is sent only when zzl differs from zzm. zzh sets zzm from a received
      // envelope, which stops repeat sends.
      if (zzl != zzm) {
        updateMask.add("navigation_status");
        vehicleBuilder.setNavigationStatus(zzl);
      }
    }

    synchronized (zzc) {
      if (zzi != null) {
        updateMask.add("current_route_segment");
        zztv encodedRouteSegment = zzby.zzc(zzi);
        if (encodedRouteSegment != null) {
          vehicleBuilder.setCurrentRouteSegment(encodedRouteSegment);
        }

        if (zzj != null) {
          updateMask.add("current_route_segment_end_point");
          vehicleBuilder.setCurrentRouteSegmentEndPoint(zzj.getLocation().getPoint());
        }
        // Both values are cleared after being copied, so each pending segment and end point is
        // sent in at most one envelope.
        zzi = null;
        zzj = null;
      }
    }

    synchronized (zzb) {
      if (zzh != null) {
        updateMask.add("remaining_duration");
        zzup duration = zzuq.zzf().zzb(zzh.getSeconds());
        vehicleBuilder.setRemainingDuration(duration);

        updateMask.add("remaining_distance_meters");
        zzvq meters = zzvr.zze().zza(zzh.getMeters());
        vehicleBuilder.setRemainingDistance(meters);
      }
      // zzr(null) is called under the zzb lock whether or not a remaining duration was pending.
      zzr(null);
    }

    zzadj vehicle = vehicleBuilder.build();

    MetadataBuilder updateOptionsBuilder = Metadata.newBuilder();
    // Paths appear in the order they were added. When nothing changed the mask is empty and the
    // vehicle carries only its name.
    updateOptionsBuilder.setFields(updateMask);
    Metadata updateOptions = updateOptionsBuilder.build();

    return ProtoEnvelope.create(vehicle, updateOptions);
  }
}

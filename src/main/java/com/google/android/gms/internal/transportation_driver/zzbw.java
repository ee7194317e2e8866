/*
 * Builds the periodic vehicle-update request for one vehicle and tracks which optional values
 * still need sending. zzb reads values stored by the base class under three locks and puts each
 * one into the request only when it is present or changed. It lists each included field in a mask,
 * and clears the route, end point and traffic slots once it has read them. zzg puts a request's
 * route, traffic and remaining-time values back into those slots unless newer ones have arrived.
 * zzh records the navigation status that was sent, so zzb repeats it only after it changes.
 */
package com.google.android.gms.internal.transportation_driver;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.android.libraries.navigation.NavigationRoadStretchRenderingData;
import com.google.android.libraries.navigation.NavigationTrafficData;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.RoadSnappedLocationProvider;
import com.google.android.libraries.navigation.TimeAndDistance;

import java.util.ArrayList;
import java.util.List;

public final class zzbw extends zzbf {

    public zzbw(zzbx updater, String providerId, String vehicleId, Navigator navigator,
            RoadSnappedLocationProvider locationProvider, DriverContext.StatusListener statusListener, Context context,
            Logger logger) {

        super(updater, providerId, vehicleId, navigator, locationProvider, statusListener, context, logger);
    }

    @Override
    public ProtoEnvelope zzb(LocationSnapshot location) {
        List fieldMask = new ArrayList();
        zzagc updateRequest = zzagf.zzi();

        String vehicleName = zzbb.zzb(this.zze, this.zzf);
        updateRequest.zzg(vehicleName);

        // A vehicle state of 2 is never sent; any other value is set and added to the mask.
        int vehicleState = this.zzo;
        if (vehicleState != 2) {
            updateRequest.zzw(vehicleState);
            fieldMask.add("vehicle_state");
        }

        // When zzu() is false, location, navigation, route and time fields are all skipped,
        // leaving at most the vehicle state and device settings.
        if (zzu()) {
            // The snapshot is sent only if it has a position, an accuracy or a timestamp. The GNSS
            // record and the last GNSS location are merged in when present, and each is left out
            // when null.
            if (location.hasPosition() || location.hasAccuracyField() || location.hasTimestamp()) {
                com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss.GnssRecord gnss = zzc();
                LocationSnapshotBuilder completeLocation = location.toBuilder();
                if (gnss != null) {
                    completeLocation.setRecordLocation(gnss.getLocation());
                    completeLocation.setRecordFix(gnss.getFix());
                    completeLocation.setRecordMeasurement(gnss.getMeasurement());
                    completeLocation.setRecordSatellites(gnss.getSatellites());
                }

                zzael geolocation = zzd();
                if (geolocation != null) {
                    completeLocation.setLastGnssLocation(geolocation);
                }

                updateRequest.zzf(completeLocation.build());
                fieldMask.add("last_location");
            }

            // zzl is the latest status and zzm the last one passed to zzh; equal values mean there
            // is nothing new to send.
            synchronized (this.zzd) {
                if (this.zzl != this.zzm) {
                    updateRequest.zzt(this.zzl);
                    fieldMask.add("navigation_status");
                }
            }

            zzoe currentRoutePath;
            zzafx currentDestination;
            NavigationTrafficData currentTraffic;

            // Reading and clearing happen under the same lock that zzg takes, so zzg's restore
            // cannot interleave between the read and the clear.
            synchronized (this.zzc) {
                currentRoutePath = this.zzi;
                currentDestination = this.zzj;
                currentTraffic = this.zzn;

                if (currentRoutePath != null) {
                    fieldMask.add("current_route_segment");

                    String encodedRoute = zzby.zzd(currentRoutePath);
                    if (encodedRoute != null) {
                        updateRequest.zza(encodedRoute);
                    }

                    // The end point is sent only alongside a route; a stored end point without a
                    // route is still cleared below.
                    if (currentDestination != null) {
                        fieldMask.add("current_route_segment_end_point");
                        updateRequest.zzb(currentDestination);
                    }
                }

                // Traffic is sent only when its status is OK. Each stretch keeps its length and
                // offset, and its style is mapped from the enum ordinal through zzagr.zza.
                if (currentTraffic != null && currentTraffic.getStatus() == NavigationTrafficData.Status.OK) {
                    NavigationTrafficData trafficData = this.zzn;
                    List stretches = new ArrayList();

                    for (NavigationRoadStretchRenderingData r : trafficData.getRoadStretchRenderingDataList()) {
                        zzagp stretch = zzags.zzf();
                        stretch.zza(r.getLengthMeters());
                        stretch.zzb(r.getOffsetMeters());
                        stretch.zzc(zzagr.zza(r.getStyle().ordinal()));
                        stretches.add((zzags) stretch.zzn());
                    }

                    zzaft trafficEnvelope = zzafu.zzd();
                    zzago trafficInfo = zzagt.zzd();
                    trafficInfo.zza(stretches);
                    trafficEnvelope.zza(trafficInfo);
                    updateRequest.zzc((zzafu) trafficEnvelope.zzn());
                    fieldMask.add("current_route_segment_traffic");
                }

                // Clearing here means each route, end point and traffic value goes out in one
                // request unless zzg puts it back.
                this.zzi = null;
                this.zzj = null;
                this.zzn = null;
            }

            synchronized (this.zzb) {
                // The ETA is absolute seconds: at currentTimeMillis 5 000 000 with 300 s remaining
                // it is 5 000 + 300 = 5 300. The remaining seconds and meters are sent alongside
                // it.
                TimeAndDistance originalRemainingTimeAndDistance = this.zzh;
                if (originalRemainingTimeAndDistance != null) {
                    fieldMask.add("eta_to_first_waypoint");
                    updateRequest.zze(zzzj.zzc(System.currentTimeMillis() / 1000L
                            + originalRemainingTimeAndDistance.getSeconds()));

                    fieldMask.add("remaining_time_seconds");
                    zzvq remainingTime = zzvr.zze();
                    remainingTime.zza(originalRemainingTimeAndDistance.getSeconds());
                    updateRequest.zzv(remainingTime);

                    fieldMask.add("remaining_distance_meters");
                    zzvq remainingDistance = zzvr.zze();
                    remainingDistance.zza(originalRemainingTimeAndDistance.getMeters());
                    updateRequest.zzu(remainingDistance);
                }

                zzr(null);
            }
        }

        zzaet vehicleMessage = zzaeu.zzd();
        vehicleMessage.zza((zzaeo) this.zza.zzn());
        // If PowerManager is unavailable, the device-settings message carries only what was taken
        // from zza.
        PowerManager powerManager = (PowerManager) this.zzg.getSystemService("power");
        if (powerManager != null) {
            // getLocationPowerSaveMode exists from API 28, so older devices send no location
            // power-save mode. Each known mode gets its own code from 3 to 7, and any other value
            // gets 2.
            if (Build.VERSION.SDK_INT >= 28) {
                int locationPowerSaveMode = powerManager.getLocationPowerSaveMode();
                switch (locationPowerSaveMode) {
                    case PowerManager.LOCATION_MODE_NO_CHANGE:
                        vehicleMessage.zzd(3);
                        break;
                    case PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF:
                        vehicleMessage.zzd(4);
                        break;
                    case PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF:
                        vehicleMessage.zzd(5);
                        break;
                    case PowerManager.LOCATION_MODE_FOREGROUND_ONLY:
                        vehicleMessage.zzd(6);
                        break;
                    case PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF:
                        vehicleMessage.zzd(7);
                        break;
                    default:
                        vehicleMessage.zzd(2);
                        break;
                }
            }

            // The battery-saver and interactive flags are set on every API level whenever
            // PowerManager is present.
            vehicleMessage.zzc(powerManager.isPowerSaveMode());
            vehicleMessage.zzb(powerManager.isInteractive());
        }

        updateRequest.zzd((zzaeu) vehicleMessage.zzn());
        fieldMask.add("device_settings");

        MetadataBuilder protoMask = Metadata.newBuilder();
        protoMask.setFields(fieldMask);
        return ProtoEnvelope.create((zzagf) updateRequest.zzn(), protoMask.build());
    }

    @Override
    public void zzg(ProtoEnvelope request) {
        List fieldMask = request.getOptions().getFields();
        zzagf updateRequest = (zzagf) request.getPayload();

        if (fieldMask.contains("current_route_segment") || fieldMask.contains("current_route_segment_traffic")) {
            synchronized (this.zzc) {
                if (fieldMask.contains("current_route_segment") && this.zzi == null) {
                    this.zzi = zzby.zzb(updateRequest.zzn());
                }

                if (fieldMask.contains("current_route_segment_end_point") && this.zzj == null) {
                    this.zzj = updateRequest.zzh();
                }

                if (fieldMask.contains("current_route_segment_traffic") && this.zzn == null) {
                    zzafu envelope = updateRequest.zzg();
                    List stretches = new ArrayList();

                    for (zzags stretch : envelope.zzg().zzg()) {
                        NavigationRoadStretchRenderingData.Style style;
                        // The proto style is shifted by 2 before matching: 3 gives SLOWER_TRAFFIC,
                        // 4 gives TRAFFIC_JAM, and any other value gives UNKNOWN.
                        switch (stretch.zzj() - 2) {
                            case 1:
                                style = NavigationRoadStretchRenderingData.Style.SLOWER_TRAFFIC;
                                break;
                            case 2:
                                style = NavigationRoadStretchRenderingData.Style.TRAFFIC_JAM;
                                break;
                            default:
                                style = NavigationRoadStretchRenderingData.Style.UNKNOWN;
                                break;
                        }

                        stretches.add(
                                new NavigationRoadStretchRenderingData(style, stretch.zze(), stretch.zzd()));
                    }

                    this.zzn = new NavigationTrafficData(stretches);
                }
            }
        }

        // Remaining time and distance are restored together from the request's two values. This
        // happens only when remaining_time_seconds is masked and no newer value is stored.
        if (fieldMask.contains("remaining_time_seconds")) {
            synchronized (this.zzb) {
                if (this.zzh == null) {
                    this.zzh = new TimeAndDistance(updateRequest.zze().zzd(),
                            updateRequest.zzd().zzd());
                }
            }
        }
    }

    @Override
    public void zzh(ProtoEnvelope request) {
        List fieldMask = request.getOptions().getFields();

        if (fieldMask.contains("navigation_status")) {
            synchronized (this.zzd) {
                this.zzm = ((zzagf) request.getPayload()).zzf();
            }
        }
    }
}

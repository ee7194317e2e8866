/*
 * Talks to a delivery-vehicle service over zzc, building create, get and update requests for one
 * vehicle whose resource name is fixed at construction from the provider and vehicle ids. Each
 * call tags a random request id and logs the request, then invokes the channel. It then logs
 * either the error, which it rethrows, or the response with its optional timestamp. Updates from
 * applyUpdate and from restore both go through zzg, which also passes the ids found in the
 * returned stops to the listener; reset unregisters that listener.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Preconditions;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class zzbv implements StatusSource {

    /**
     * Default call options; only update calls add a deadline on top of them.
     */
    private static final CallOptions zza = CallOptions.DEFAULT;

    private final RpcChannel zzc;
    private final TransactionIdListener zzg;
    private final String zzd;
    private final String zze;
    private final String zzf;
    private final Logger zzh;
    /**
     * Field mask naming only remaining_vehicle_journey_segments, so restore replaces that list and
     * leaves the vehicle's other fields alone.
     */
    private final Metadata zzb;

    public zzbv(RpcChannel rpcClient, String providerId, String vehicleId, TransactionIdListener listener,
            Logger logger) {
        this.zzc = Preconditions.checkNotNull(rpcClient);

        MetadataBuilder fieldMaskBuilder = Metadata.newBuilder();
        fieldMaskBuilder.addField("remaining_vehicle_journey_segments");
        this.zzb = fieldMaskBuilder.build();

        this.zzd = Preconditions.checkNotNull(providerId);
        this.zze = Preconditions.checkNotNull(vehicleId);
        this.zzf = DeliveryVehicle.formatName(providerId, vehicleId);
        this.zzg = listener;
        this.zzh = logger;
    }

    @Override
    public Object applyUpdate(Object o, Metadata fieldMask, long timeoutMillis) {
        return zzg((zzadj) o, fieldMask, timeoutMillis);
    }

    @Override
    public Object restore(List waypoints) {
        List stops = new ArrayList();
        for (Object o : waypoints) {
            VehicleStop stop = (VehicleStop) o;
            zzaei stopProto = VehicleStop.toProto(stop);
            if (stopProto != null) {
                zzaec stopBuilder = zzaed.zzd();
                stopBuilder.zza(stopProto);
                stops.add((zzaed) stopBuilder.zzn());
            }
        }

        zzadi deliveryVehicleBuilder = zzadj.zzi();
        deliveryVehicleBuilder.zze(this.zzf);
        deliveryVehicleBuilder.zza(stops);
        return zzg((zzadj) deliveryVehicleBuilder.zzn(), this.zzb, 60000L);
    }

    @Override
    public void reset() {
        this.zzg.unregister();
    }

    /**
     * Creates the vehicle under parent "providers/<providerId>" with the vehicle id and a vehicle
     * that carries only its formatted name; for example, provider "p1" gives parent
     * "providers/p1".
     */
    public zzadj zze() {
        zzadb createRequestBuilder = zzadc.zzd();
        createRequestBuilder.zzc(zzcm.zza());
        createRequestBuilder.zzd("providers/" + zzd);
        createRequestBuilder.zzb(zze);

        zzadi deliveryVehicleBuilder = zzadj.zzi();
        deliveryVehicleBuilder.zze(this.zzf);

        createRequestBuilder.zza((zzadj) deliveryVehicleBuilder.zzn());

        zzadc createRequest = (zzadc) createRequestBuilder.zzn();
        String requestId = UUID.randomUUID().toString();
        zzh.logCreateDeliveryVehicleRequestEvent(requestId, System.currentTimeMillis());

        zzadj deliveryVehicle;
        // Only RuntimeException is caught; it is logged as a failed response and rethrown
        // unchanged, so callers see the channel's own exception.
        try {
            deliveryVehicle = (zzadj) this.zzc.invoke(zzadg.zza(), createRequest, zza);
        } catch (RuntimeException e) {
            zzh.logCreateDeliveryVehicleResponseErrorEvent(e, requestId, System.currentTimeMillis());
            throw e;
        }

        // The response timestamp is logged only when zzS() reports the field present; otherwise
        // null is logged.
        zzym place = deliveryVehicle.zzS() ? deliveryVehicle.zzn().getTimestamp() : null;
        zzh.logCreateDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(), place);
        return deliveryVehicle;
    }

    @Override
    public zzadj snapshot() {
        zzadl getRequestBuilder = zzadm.zzd();
        getRequestBuilder.zza(zzcm.zza());
        getRequestBuilder.zzb(this.zzf);
        zzadm getRequest = (zzadm) getRequestBuilder.zzn();

        String requestId = UUID.randomUUID().toString();
        zzh.logGetDeliveryVehicleRequestEvent(getRequest, requestId, System.currentTimeMillis());
        zzadj deliveryVehicle;
        try {
            deliveryVehicle = (zzadj) this.zzc.invoke(zzadg.zzc(), getRequest, zza);
        } catch (RuntimeException e) {
            zzh.logGetDeliveryVehicleResponseErrorEvent(e, requestId, System.currentTimeMillis());
            throw e;
        }

        zzym place = deliveryVehicle.zzS() ? deliveryVehicle.zzn().getTimestamp() : null;
        zzh.logGetDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(), place, deliveryVehicle.zzd());
        return deliveryVehicle;
    }

    /**
     * Sends the given vehicle with fieldMask as an update whose deadline runs timeoutMillis from
     * the call, so 60000 allows one minute. After a successful response it gathers ids from each
     * stop's entries and hands an immutable copy of them to the listener.
     */
    public zzadj zzg(zzadj deliveryVehicle, Metadata fieldMask, long timeoutMillis) {
        zzadw updateRequestBuilder = zzadx.zze();
        updateRequestBuilder.zzb(zzcm.zza());
        updateRequestBuilder.zza(deliveryVehicle);
        updateRequestBuilder.zzc(fieldMask);
        zzadx updateRequest = (zzadx) updateRequestBuilder.zzn();

        String requestId = UUID.randomUUID().toString();
        zzh.logUpdateDeliveryVehicleRequestEvent(updateRequest, requestId, System.currentTimeMillis());

        zzadj result;
        try {
            result = (zzadj) this.zzc.invoke(zzadg.zzd(), updateRequest,
                    zza.withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS));
        } catch (RuntimeException e) {
            zzh.logUpdateDeliveryVehicleResponseErrorEvent(e, requestId, System.currentTimeMillis());
            throw e;
        }

        zzym place = result.zzS() ? result.zzn().getTimestamp() : null;
        zzh.logUpdateDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(), place);

        TransactionIdListener transactionIdListener = this.zzg;
        // A set, so an id shared by several entries counts once toward the limit; with 3 stops of
        // 40 entries that are all distinct, the break fires at the 20th entry of the third stop.
        HashSet transactionIds = new HashSet();

        // Collects at most 100 ids across all stops.
        outer:
        for (zzaed stop : result.zzp()) {
            for (Object journeySegment : stop.zzf().zzi()) {
                transactionIds.add(((zzaeh) journeySegment).zzg());
                if (transactionIds.size() >= 100) {
                    break outer;
                }
            }
        }

        // Called even when no ids were found, in which case it gets an empty set.
        transactionIdListener.updateTransactionIds(ImmutableSet.copyOf(transactionIds));

        return result;
    }
}

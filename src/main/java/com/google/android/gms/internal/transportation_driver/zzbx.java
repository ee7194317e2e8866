/*
 * Reads and updates one vehicle record over zzc, using a name built from the provider and vehicle
 * ids. applyUpdate wraps the given vehicle and mask in an update request and sends it with a
 * deadline and an extra option naming last_location and waypoints. It logs the request and its
 * outcome, then passes up to 100 distinct ids from the returned waypoints to the listener.
 * snapshot fetches the vehicle without logging, and reset unregisters the listener.
 */
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Preconditions;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class zzbx implements StatusSource {

    private static final CallOptions zza = CallOptions.DEFAULT;
    private static final CallOptions zzb;

    static {
        // Every update call carries this option under AuthInterceptor.FIELD_MASK_KEY, on top of
        // the defaults.
        zzb = zza.withOption(AuthInterceptor.FIELD_MASK_KEY, "last_location,waypoints");
    }

    private final RpcChannel zzc;
    private final TransactionIdListener zzg;
    private final String zzd;
    private final String zze;
    private final String zzf;
    private final Logger zzh;

    public zzbx(RpcChannel rpcClient, String providerId, String vehicleId, TransactionIdListener listener,
            Logger logger) {
        this.zzc = Preconditions.checkNotNull(rpcClient);
        this.zzd = Preconditions.checkNotNull(providerId);
        this.zze = Preconditions.checkNotNull(vehicleId);
        this.zzf = zzbb.zzb(providerId, vehicleId);
        this.zzg = listener;
        this.zzh = logger;
    }

    @Override
    public Object snapshot() {
        RpcChannel rpcChannel = this.zzc;
        MethodDescriptor method = zzagm.zza();
        zzaew getRequestBuilder = zzaex.zzd();
        getRequestBuilder.zza(zzcm.zza());
        getRequestBuilder.zzb(this.zzf);
        return (zzagf) rpcChannel.invoke(method, (zzaex) getRequestBuilder.zzn(),
                zza);
    }

    @Override
    public Object applyUpdate(Object o, Metadata fieldMask, long timeoutMillis) {
        zzagf update = (zzagf) o;

        zzafz updateRequestBuilder = zzaga.zze();
        updateRequestBuilder.zza(zzcm.zza());
        updateRequestBuilder.zzb(update.zzo());
        updateRequestBuilder.zzd(update);
        updateRequestBuilder.zzc(fieldMask);
        zzaga updateRequest = (zzaga) updateRequestBuilder.zzn();

        String requestId = UUID.randomUUID().toString();
        this.zzh.logUpdateVehicleRequestEvent(updateRequest, requestId, System.currentTimeMillis());
        try {
            update = (zzagf) this.zzc.invoke(zzagm.zzb(), updateRequest, zzb
                    .withDeadlineAfter(timeoutMillis, TimeUnit.MILLISECONDS));
        } catch (RuntimeException e) {
            this.zzh.logUpdateVehicleResponseErrorEvent(e, requestId, System.currentTimeMillis());
            throw e;
        }

        zzym place = update.zzU() ? update.zzl().getTimestamp() : null;
        this.zzh.logUpdateVehicleResponseEvent(requestId, System.currentTimeMillis(), place);

        TransactionIdListener transactionIdListener = this.zzg;
        HashSet transactionIds = new HashSet();
        int stopCount = 0;

        // Counting stops at the 100th distinct id, and repeats are skipped without counting: ids
        // a, a, b count as 2.
        for (zzafx stop : update.zzp()) {
            if (!transactionIds.contains(stop.zzh())) {
                transactionIds.add(stop.zzh());
                stopCount++;
                if (stopCount >= 100) {
                    break;
                }
            }
        }

        transactionIdListener.updateTransactionIds(ImmutableSet.copyOf(transactionIds));

        return update;
    }

    @Override
    public Object restore(List<String> updates) {
        return null;
    }

    @Override
    public void reset() {
        this.zzg.unregister();
    }
}

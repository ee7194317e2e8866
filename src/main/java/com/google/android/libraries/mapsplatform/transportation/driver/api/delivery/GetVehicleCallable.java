/*
 * Runs on the vehicle manager's executor for getVehicle: call() takes snapshot() from the zzbv
 * client and turns that proto into a DeliveryVehicle, so any failure surfaces through the returned
 * future.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.gms.internal.transportation_driver.zzbv;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;

import java.util.concurrent.Callable;

public final class GetVehicleCallable implements Callable<DeliveryVehicle>
{
    public final zzbv client;

    public GetVehicleCallable(final zzbv client)
    {
        this.client = client;
    }

    @Override
    public final DeliveryVehicle call()
    {
        return DeliveryVehicle.fromProto(client.snapshot());
    }
}

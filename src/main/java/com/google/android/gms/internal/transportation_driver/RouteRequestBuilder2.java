/*
 * Builder for RouteRequest2 with two ways to set origin: from a DestinationBuilder, which is built
 * with zzn() first, or from a finished Destination.
 */
package com.google.android.gms.internal.transportation_driver;

public final class RouteRequestBuilder2 extends zzvj implements zzxa {
    private RouteRequestBuilder2() {
        super(RouteRequest2.getDefaultInstance());
    }

    /**
     * The argument is ignored; RouteRequest2.zzm passes null.
     */
    public RouteRequestBuilder2(RouteTypeMap routeTypeMap) {
        this();
    }

    public final RouteRequestBuilder2 setOriginMessage(DestinationBuilder destinationBuilder) {
        // When zzb is set, zzr() is called and the flag cleared before the write, so later setters
        // skip the call until zzb is set again.
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // The cast assumes zzn() returns a Destination; a null result fails in
        // RouteRequest2.setOrigin.
        RouteRequest2.setOrigin((RouteRequest2) this.zza, (Destination) destinationBuilder.zzn());
        return this;
    }

    public final RouteRequestBuilder2 setOrigin(Destination destination) {
        // Same zzb check as the other setter, so it does not matter which setter runs first.
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        RouteRequest2.setOrigin((RouteRequest2) this.zza, destination);
        return this;
    }
}

/*
 * Builder for TripRecord. Every setter first runs the same zzb check, then forwards to the
 * matching static setter on TripRecord, which writes into the record held in zza. Each returns
 * this for chaining. The two time setters build a zzvr from a zzvq builder with zzn() before
 * storing it.
 */
package com.google.android.gms.internal.transportation_driver;

public final class TripRecordBuilder extends zzvj implements zzxa {
    private TripRecordBuilder() {
        super(TripRecord.getDefaultInstance());
    }

    /**
     * The ConstructorTag argument is ignored; TripRecord.zzm passes null.
     */
    public TripRecordBuilder(ConstructorTag constructorTag) {
        this();
    }

    public final TripRecordBuilder setLabel(String str) {
        // When zzb is set, zzr() runs and the flag is cleared before the write, so zzr runs at
        // most once until zzb is set again.
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // A null label is stored without a check, unlike setTitle.
        TripRecord.setLabel((TripRecord) this.zza, str);
        return this;
    }

    public final TripRecordBuilder setRoute(RouteRequest2 routeRequest2) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // A null route is accepted, and TripRecord.getRoute then returns the default route.
        TripRecord.setRoute((TripRecord) this.zza, routeRequest2);
        return this;
    }

    public final TripRecordBuilder setEnvelope(EnvelopeMessage envelopeMessage) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // A null envelope throws NullPointerException inside TripRecord.setEnvelope.
        TripRecord.setEnvelope((TripRecord) this.zza, envelopeMessage);
        return this;
    }

    public final TripRecordBuilder setVehicle(VehicleMessage vehicleMessage) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        TripRecord.setVehicle((TripRecord) this.zza, vehicleMessage);
        return this;
    }

    public final TripRecordBuilder setDestination(zzym place) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // A null place throws NullPointerException in TripRecord.setDestination.
        TripRecord.setDestination((TripRecord) this.zza, place);
        return this;
    }

    public final TripRecordBuilder setProfile(LocationSnapshot locationSnapshot) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // A null snapshot throws inside TripRecord.setProfile, so hasProfile stays false in that
        // case.
        TripRecord.setProfile((TripRecord) this.zza, locationSnapshot);
        return this;
    }

    public final TripRecordBuilder setTitle(String str) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        TripRecord.setTitle((TripRecord) this.zza, str);
        return this;
    }

    public final TripRecordBuilder setStatusCode(NavigationStatus navigationStatus) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // Only the number from NavigationStatus.zza() is stored; passing null throws
        // NullPointerException there.
        TripRecord.setStatusCode((TripRecord) this.zza, navigationStatus);
        return this;
    }

    public final TripRecordBuilder setStartTime(zzvq durationBuilder) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // The cast assumes zzn() yields a zzvr; a null result throws in TripRecord.setStartTime.
        TripRecord.setStartTime((TripRecord) this.zza, (zzvr) durationBuilder.zzn());
        return this;
    }

    public final TripRecordBuilder setEndTime(zzvq durationBuilder) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // Built and checked the same way as the start time before being stored.
        TripRecord.setEndTime((TripRecord) this.zza, (zzvr) durationBuilder.zzn());
        return this;
    }

    public final TripRecordBuilder setMode(int i) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // The raw int goes straight to TripRecord.setMode: 1 throws IllegalArgumentException, and
        // any other value is stored in level minus 2, so 3 becomes 1.
        TripRecord.setMode((TripRecord) this.zza, i);
        return this;
    }
}

/*
 * Builder for TripEvent. Each setter first runs the same zzb check, then forwards to the matching
 * static setter on TripEvent, which writes the message held in zza. It returns this so that calls
 * can be chained.
 */
package com.google.android.gms.internal.transportation_driver;

public final class TripEventBuilder extends zzvj implements zzxa {
    private TripEventBuilder() {
        super(TripEvent.getDefaultInstance());
    }

    /**
     * The EventTypeMap argument is unused; TripEvent.zzm passes null.
     */
    public TripEventBuilder(EventTypeMap eventTypeMap) {
        this();
    }

    public final TripEventBuilder setTrip(TripInfoMessage tripInfoMessage) {
        // When zzb is set, zzr() runs and the flag is cleared before the write, so zzr runs at
        // most once until zzb is set again.
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        TripEvent.setTrip((TripEvent) this.zza, tripInfoMessage);
        return this;
    }

    public final TripEventBuilder setEventId(String str) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // A null id throws NullPointerException inside TripEvent.setEventId.
        TripEvent.setEventId((TripEvent) this.zza, str);
        return this;
    }

    public final TripEventBuilder setLocation(Metadata metadata) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // Null is accepted and stored; TripEvent.getLocation then reports Metadata.zzf().
        TripEvent.setLocation((TripEvent) this.zza, metadata);
        return this;
    }

    public final TripEventBuilder setDetails(TripRecord tripRecord) {
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // A null TripRecord is stored without a check.
        TripEvent.setDetails((TripEvent) this.zza, tripRecord);
        return this;
    }
}

/*
 * Builder for EnvelopeMessage that starts from its default instance and writes into the message
 * held in zza.
 */
package com.google.android.gms.internal.transportation_driver;

public final class EnvelopeMessageBuilder extends zzvj implements zzxa {
    private EnvelopeMessageBuilder() {
        super(EnvelopeMessage.getDefaultInstance());
    }

    /**
     * The argument is never read; EnvelopeMessage.zzm calls this with null.
     */
    public EnvelopeMessageBuilder(EnvelopeTypeMap envelopeTypeMap) {
        this();
    }

    public final EnvelopeMessageBuilder setLocation(LocationBuilder locationBuilder) {
        // When zzb is set, zzr() runs and the flag is cleared before the write, so zzr runs at
        // most once until zzb is set again.
        if (this.zzb) {
            zzr();
            this.zzb = false;
        }
        // zzn() turns the LocationBuilder into a LocationMessage, and the static setter rejects a
        // null result.
        EnvelopeMessage.setLocation((EnvelopeMessage) this.zza, (LocationMessage) locationBuilder.zzn());
        return this;
    }
}

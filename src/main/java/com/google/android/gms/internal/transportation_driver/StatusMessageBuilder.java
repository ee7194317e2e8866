/*
 * Builder for StatusMessage that starts from StatusMessage's default instance.
 */
package com.google.android.gms.internal.transportation_driver;

public final class StatusMessageBuilder extends zzvj implements zzxa {
    private StatusMessageBuilder() {
        super(StatusMessage.getDefaultInstance());
    }

    /**
     * The AlertTypeMap argument is ignored; the call only delegates to the private constructor.
     */
    public StatusMessageBuilder(AlertTypeMap alertTypeMap) {
        this();
    }
}

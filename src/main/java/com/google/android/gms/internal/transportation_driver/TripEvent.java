/*
 * Message for a single trip event that holds an event id, location metadata, a TripRecord and a
 * TripInfoMessage. The default instance is registered with zzvo.zzJ at class load, and
 * TripEventBuilder writes the fields through the static setters. zzm answers the runtime's
 * operation codes, including lazy creation of one shared parser.
 */
package com.google.android.gms.internal.transportation_driver;

public final class TripEvent extends zzvo implements zzxa {
    /**
     * Shared empty instance returned by both getters and by code 6 of zzm; builders come from it
     * via zzx().
     */
    private static final TripEvent defaultInstance;
    private static volatile zzxg parser;
    /**
     * Empty by default; setEventId refuses null, so it stays non-null through that path.
     */
    private String eventId = "";
    /**
     * Null means unset; getLocation then falls back to Metadata.zzf().
     */
    private Metadata location;
    private TripRecord details;
    private TripInfoMessage trip;
    /**
     * Defaults to 0; no setter in this class writes it.
     */
    private long timestamp;

    static {
        TripEvent tripEvent = new TripEvent();
        defaultInstance = tripEvent;
        zzvo.zzJ(TripEvent.class, tripEvent);
    }

    private TripEvent() {
    }

    public static TripEventBuilder newBuilder() {
        // The cast assumes zzx() returns a TripEventBuilder, the type zzm creates for code 5.
        return (TripEventBuilder) defaultInstance.zzx();
    }

    public static TripEvent getDefaultInstance() {
        return defaultInstance;
    }

    public static TripEvent getDefault() {
        return defaultInstance;
    }

    public static void setTrip(TripEvent tripEvent, TripInfoMessage tripInfoMessage) {
        // getClass() makes a null TripInfoMessage throw NullPointerException before the field
        // changes.
        tripInfoMessage.getClass();
        tripEvent.trip = tripInfoMessage;
    }

    public static void setLocation(TripEvent tripEvent, Metadata metadata) {
        // Unlike setTrip and setEventId there is no null check, so a null is stored and
        // getLocation then returns the fallback.
        tripEvent.location = metadata;
    }

    public static void setEventId(TripEvent tripEvent, String str) {
        str.getClass();
        tripEvent.eventId = str;
    }

    public static void setDetails(TripEvent tripEvent, TripRecord tripRecord) {
        // No null check either; a null TripRecord is stored as is.
        tripEvent.details = tripRecord;
    }

    /**
     * Never returns null: if location was never set or was set to null, Metadata.zzf() is returned
     * instead.
     */
    public final Metadata getLocation() {
        Metadata metadata = this.location;
        if (metadata == null) {
            return Metadata.zzf();
        }
        return metadata;
    }

    // Runtime dispatch by operation code: schema, new instance, builder, default instance, parser.
    @Override
    public final Object zzm(int method, Object arg0, Object arg1) {
        // Method 1 gives byte 1, 3 the zzvo.zzI result, 4 a new instance, 5 a TripEventBuilder, 6
        // the default and 7 the parser; method 2 and other codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return zzvo.zzI(defaultInstance, "", objects);
            case 3:
                return new TripEvent();
            case 4:
                return new TripEventBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking on the volatile field creates at most one zzvk per class.
                zzxg messageParser2 = parser;
                zzxg messageParser3 = messageParser2;
                if (messageParser2 == null) {
                    synchronized (TripEvent.class) {
                        zzxg messageParser4 = parser;
                        zzxg messageParser5 = messageParser4;
                        if (messageParser4 == null) {
                            zzxg messageParser6 = new zzvk(defaultInstance);
                            parser = messageParser6;
                            messageParser5 = messageParser6;
                        }
                        messageParser3 = messageParser5;
                    }
                }
                return messageParser3;
        }
    }
}

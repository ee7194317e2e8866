/*
 * Large message describing a trip, with nested messages, timestamps, enum-coded ints, strings and
 * several list fields. A default instance is registered at class load, and TripRecordBuilder
 * writes fields through the static setters. Getters replace unset nested messages with defaults,
 * and zzm answers the runtime's operation codes and lazily creates one shared parser. Some setters
 * reject null and some store it as given.
 */
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class TripRecord extends zzvo implements zzxa {
    /**
     * Holds the ConstructorTag created in the static block; no code here reads it again.
     */
    private static final zzvx factory;
    /**
     * Shared empty record returned by both getters and code 6 of zzm, and the base for builders.
     */
    private static final TripRecord defaultInstance;
    private static volatile zzxg parser;
    private boolean active;
    private EnvelopeMessage envelope;
    private VehicleMessage vehicle;
    /**
     * Nothing in this class writes mode; setMode stores into level instead.
     */
    private int mode;
    private RouteRequest2 route;
    private LocationSnapshot profile;
    /**
     * Written by setMode as the given number minus 2.
     */
    private int level;
    /**
     * Stores the number from NavigationStatus.zza(); getStatusCode maps it back to the enum.
     */
    private int statusCode;
    private zzym anchor;
    private zzym destination;
    private boolean zzz;
    private zzvr startTime;
    private zzvr endTime;
    private SettingsMessage settings;
    private MetadataMessage metadata;
    private zzvw codes;
    private zzym origin;
    /**
     * Each of the four list fields gets its own zzvo.zzE() value in the constructor.
     */
    private zzvy tags;
    private zzvy ids;
    private zzvy names;
    private zzvy stops;
    private String title = "";
    private String label = "";

    static {
        // The ConstructorTag is created before the default TripRecord, so factory is set when the
        // default instance is built and registered.
        ConstructorTag constructorTag = new ConstructorTag();
        factory = constructorTag;
        TripRecord tripRecord = new TripRecord();
        defaultInstance = tripRecord;
        zzvo.zzJ(TripRecord.class, tripRecord);
    }

    private TripRecord() {
        // codes comes from zzvo.zzD(), while the four other lists come from zzvo.zzE().
        this.codes = zzvo.zzD();
        this.tags = zzvo.zzE();
        this.ids = zzvo.zzE();
        this.names = zzvo.zzE();
        this.stops = zzvo.zzE();
    }

    public static void setProfile(TripRecord tripRecord, LocationSnapshot locationSnapshot) {
        // getClass() makes a null LocationSnapshot throw NullPointerException, so hasProfile only
        // becomes true with a real value.
        locationSnapshot.getClass();
        tripRecord.profile = locationSnapshot;
    }

    public static void setLabel(TripRecord tripRecord, String str) {
        // No null check: setLabel(null) stores null, and getLabel then returns null instead of the
        // default "".
        tripRecord.label = str;
    }

    public static void setEnvelope(TripRecord tripRecord, EnvelopeMessage envelopeMessage) {
        envelopeMessage.getClass();
        tripRecord.envelope = envelopeMessage;
    }

    public static void setRoute(TripRecord tripRecord, RouteRequest2 routeRequest2) {
        // No null check; a null route is stored, and getRoute then returns
        // RouteRequest2.getDefault().
        tripRecord.route = routeRequest2;
    }

    public static void setStartTime(TripRecord tripRecord, zzvr durationMessage) {
        // getClass() rejects null before the field changes; setEndTime does the same.
        durationMessage.getClass();
        tripRecord.startTime = durationMessage;
    }

    public static void setTitle(TripRecord tripRecord, String str) {
        str.getClass();
        tripRecord.title = str;
    }

    public static void setDestination(TripRecord tripRecord, zzym place) {
        place.getClass();
        tripRecord.destination = place;
    }

    public static void setEndTime(TripRecord tripRecord, zzvr durationMessage) {
        durationMessage.getClass();
        tripRecord.endTime = durationMessage;
    }

    public static void setStatusCode(TripRecord tripRecord, NavigationStatus navigationStatus) {
        // Only the enum's number is kept; a number unknown to NavigationStatus later reads back as
        // UNRECOGNIZED.
        tripRecord.statusCode = navigationStatus.zza();
    }

    public static void setVehicle(TripRecord tripRecord, VehicleMessage vehicleMessage) {
        vehicleMessage.getClass();
        tripRecord.vehicle = vehicleMessage;
    }

    /**
     * Writes the level field, not mode. Worked values: i = 1 throws IllegalArgumentException, i =
     * 2 stores 0 and i = 4 stores 2.
     */
    public static void setMode(TripRecord tripRecord, int i) {
        if (i == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        tripRecord.level = i - 2;
    }

    public static TripRecordBuilder newBuilder() {
        // The cast assumes zzx() returns a TripRecordBuilder, the type zzm creates for code 5.
        return (TripRecordBuilder) defaultInstance.zzx();
    }

    public static TripRecord getDefaultInstance() {
        return defaultInstance;
    }

    public static TripRecord getDefault() {
        return defaultInstance;
    }

    /**
     * Tells an unset profile apart from a set one, which getProfile cannot do because it returns a
     * default for null.
     */
    public final boolean hasProfile() {
        return this.profile != null;
    }

    /**
     * Never returns null: an unset start time becomes zzvr.zzg(); getEndTime follows the same
     * rule.
     */
    public final zzvr getStartTime() {
        zzvr durationMessage = this.startTime;
        if (durationMessage == null) {
            return zzvr.zzg();
        }
        return durationMessage;
    }

    public final zzvr getEndTime() {
        zzvr durationMessage = this.endTime;
        if (durationMessage == null) {
            return zzvr.zzg();
        }
        return durationMessage;
    }

    public final NavigationStatus getStatusCode() {
        // forNumber returns null for an unknown number; that case maps to UNRECOGNIZED, so callers
        // never get null.
        NavigationStatus status = NavigationStatus.forNumber(this.statusCode);
        if (status == null) {
            return NavigationStatus.UNRECOGNIZED;
        }
        return status;
    }

    /**
     * An unset envelope becomes EnvelopeMessage.getDefault(), and the same pattern applies to
     * getRoute and getProfile.
     */
    public final EnvelopeMessage getEnvelope() {
        EnvelopeMessage envelopeMessage = this.envelope;
        if (envelopeMessage == null) {
            return EnvelopeMessage.getDefault();
        }
        return envelopeMessage;
    }

    public final RouteRequest2 getRoute() {
        RouteRequest2 routeRequest2 = this.route;
        if (routeRequest2 == null) {
            return RouteRequest2.getDefault();
        }
        return routeRequest2;
    }

    public final LocationSnapshot getProfile() {
        LocationSnapshot locationSnapshot = this.profile;
        if (locationSnapshot == null) {
            return LocationSnapshot.getDefault();
        }
        return locationSnapshot;
    }

    // Runtime dispatch by operation code: schema, new instance, builder, default instance, parser.
    @Override
    public final Object zzm(int method, Object arg0, Object arg1) {
        // Method 1 returns byte 1, 3 the zzvo.zzI result, 4 a new TripRecord, 5 a
        // TripRecordBuilder, 6 the default and 7 the parser; method 2 and other codes give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The StatusMessage, Destination and RouteRequest2 classes are passed inside the
                // array given with defaultInstance to zzvo.zzI.
                Class<StatusMessage> cls = StatusMessage.class;
                Object[] objects = {"", "", "", "", "", "", "", cls, "", "", "", Destination.class, "", "", "zzz", "", "", "", "", RouteRequest2.class, "", "", "", "", "", ""};
                return zzvo.zzI(defaultInstance, "", objects);
            case 3:
                return new TripRecord();
            case 4:
                return new TripRecordBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the locked re-check prevents a second zzvk.
                zzxg messageParser2 = parser;
                zzxg messageParser3 = messageParser2;
                if (messageParser2 == null) {
                    synchronized (TripRecord.class) {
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

    public final String getLabel() {
        return this.label;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the stops field itself, raw-typed as a List.
     */
    public final List getStopsList() {
        return this.stops;
    }
}

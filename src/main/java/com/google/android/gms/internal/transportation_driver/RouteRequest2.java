/*
 * Message with several fields, of which only origin and name have accessors here. The default
 * instance is registered with zzvo.zzJ at class load, builders come from newBuilder, and zzm
 * answers the runtime's operation codes. RouteRequestBuilder2 writes origin through the static
 * setOrigin, and getOrigin reads it back with a default in place of null.
 */
package com.google.android.gms.internal.transportation_driver;

public final class RouteRequest2 extends zzvo implements zzxa {
    /**
     * Shared empty instance returned by both getters and by code 6 of zzm; builders and the parser
     * are created from it.
     */
    private static final RouteRequest2 defaultInstance;
    /**
     * Created lazily on the first parser request; volatile so the double-checked read in zzm sees
     * a fully built object.
     */
    private static volatile zzxg parser;
    private int count;
    private AccountMessage account;
    private zzvr startTime;
    private zzym endPoint;
    private zzuq extras;
    /**
     * Null means unset; getOrigin then returns Destination.getDefault() instead.
     */
    private Destination origin;
    /**
     * Empty string by default, so getName never returns null unless a null is stored elsewhere.
     */
    private String name = "";
    /**
     * List field initialised from zzvo.zzE() on every new instance, including the default one.
     */
    private zzvy items = zzvo.zzE();
    private String code = "";

    static {
        RouteRequest2 routeRequest2 = new RouteRequest2();
        defaultInstance = routeRequest2;
        zzvo.zzJ(RouteRequest2.class, routeRequest2);
    }

    private RouteRequest2() {
    }

    public static RouteRequestBuilder2 newBuilder() {
        // The cast relies on zzx() producing a RouteRequestBuilder2, the builder type zzm creates
        // for code 5.
        return (RouteRequestBuilder2) defaultInstance.zzx();
    }

    public static RouteRequest2 getDefaultInstance() {
        return defaultInstance;
    }

    public static RouteRequest2 getDefault() {
        return defaultInstance;
    }

    public static void setOrigin(RouteRequest2 routeRequest2, Destination destination) {
        // getClass() forces a NullPointerException for a null Destination before the field
        // changes.
        destination.getClass();
        routeRequest2.origin = destination;
    }

    public final Destination getOrigin() {
        Destination destination = this.origin;
        if (destination == null) {
            return Destination.getDefault();
        }
        return destination;
    }

    public final String getName() {
        return this.name;
    }

    // Runtime dispatch by operation code: schema, new instance, builder, default instance, parser.
    @Override
    public final Object zzm(int method, Object arg0, Object arg1) {
        // Method 1 gives byte 1, method 3 gives the result of zzvo.zzI, 4 a new instance, 5 a new
        // builder, 6 the default instance and 7 the shared parser; method 2 and unknown codes
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // DestinationPoint.class is passed inside the array handed to zzvo.zzI along with
                // the default instance.
                Class<DestinationPoint> cls = DestinationPoint.class;
                Object[] objects = {"", "", "", "", cls, "", "", "", "", ""};
                return zzvo.zzI(defaultInstance, "", objects);
            case 3:
                return new RouteRequest2();
            case 4:
                return new RouteRequestBuilder2(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: only the first caller that finds parser null under the
                // class lock builds the zzvk.
                zzxg messageParser2 = parser;
                zzxg messageParser3 = messageParser2;
                if (messageParser2 == null) {
                    synchronized (RouteRequest2.class) {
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

/*
 * Holds one optional LocationMessage and plugs into the zzvo message runtime. A static default
 * instance is built and registered with zzvo.zzJ at class load, builders start from it through
 * zzx(), and zzm answers the runtime's numbered operation codes. EnvelopeMessageBuilder writes the
 * field through the static setLocation, and getLocation reads it back with a default in place of
 * null.
 */
package com.google.android.gms.internal.transportation_driver;

public final class EnvelopeMessage extends zzvo implements zzxa {
    /**
     * Shared empty message, created and registered in the static block before other code can reach
     * the class; newBuilder, both getters and codes 3 and 6 of zzm hand it out or build on it.
     */
    private static final EnvelopeMessage defaultInstance;
    /**
     * Created lazily on the first parser request; volatile, so a thread that reads a non-null
     * value also sees a fully built zzvk.
     */
    private static volatile zzxg parser;
    /**
     * Null until set; getLocation hides that by returning LocationMessage.getDefault().
     */
    private LocationMessage location;

    static {
        EnvelopeMessage envelopeMessage = new EnvelopeMessage();
        defaultInstance = envelopeMessage;
        zzvo.zzJ(EnvelopeMessage.class, envelopeMessage);
    }

    private EnvelopeMessage() {
    }

    public static EnvelopeMessageBuilder newBuilder() {
        // The cast assumes zzx() yields an EnvelopeMessageBuilder, the type zzm creates for code
        // 5.
        return (EnvelopeMessageBuilder) defaultInstance.zzx();
    }

    public static EnvelopeMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static EnvelopeMessage getDefault() {
        return defaultInstance;
    }

    public static void setLocation(EnvelopeMessage envelopeMessage, LocationMessage locationMessage) {
        // getClass() is called only so that a null argument throws NullPointerException before the
        // field is written.
        locationMessage.getClass();
        envelopeMessage.location = locationMessage;
    }

    public final LocationMessage getLocation() {
        LocationMessage locationMessage = this.location;
        if (locationMessage == null) {
            return LocationMessage.getDefault();
        }
        return locationMessage;
    }

    // Runtime dispatch by operation code: schema, new instance, builder, default instance, parser.
    @Override
    public final Object zzm(int method, Object arg0, Object arg1) {
        // Codes are 1-based: method 1 reaches case 0 and returns byte 1, method 7 reaches case 6
        // and returns the parser, and method 2 or any code outside 1 to 7 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {""};
                return zzvo.zzI(defaultInstance, "", objects);
            case 3:
                return new EnvelopeMessage();
            case 4:
                return new EnvelopeMessageBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the unlocked read skips the monitor once the parser
                // exists, and the second read inside the lock stops two threads that both saw null
                // from creating two parsers.
                zzxg messageParser2 = parser;
                zzxg messageParser3 = messageParser2;
                if (messageParser2 == null) {
                    synchronized (EnvelopeMessage.class) {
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

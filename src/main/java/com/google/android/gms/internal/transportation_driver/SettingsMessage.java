/*
 * Message with a single int field and no accessors here. Its default instance is built and
 * registered with zzvo.zzJ at class load, and zzm answers the runtime's operation codes.
 * TripRecord holds one of these as its settings field.
 */
package com.google.android.gms.internal.transportation_driver;

public final class SettingsMessage extends zzvo implements zzxa {
    /**
     * Shared empty instance, returned for code 6 of zzm and used as the base for builders and the
     * parser.
     */
    private static final SettingsMessage defaultInstance;
    /**
     * Lazily created, and volatile so the unlocked read in zzm sees a fully built parser.
     */
    private static volatile zzxg parser;
    /**
     * Stays 0 unless the runtime sets it; nothing in this class writes it.
     */
    private int flags;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        zzvo.zzJ(SettingsMessage.class, settingsMessage);
    }

    private SettingsMessage() {
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Runtime dispatch by operation code: schema, new instance, builder, default instance, parser.
    @Override
    public final Object zzm(int method, Object arg0, Object arg1) {
        // Method 1 returns byte 1, method 3 the zzvo.zzI result, 4 a new instance, 5 a
        // SettingsBuilder, 6 the default and 7 the parser; method 2 and other codes return null.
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
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking ensures only one zzvk is created even if several threads
                // ask at once.
                zzxg messageParser2 = parser;
                zzxg messageParser3 = messageParser2;
                if (messageParser2 == null) {
                    synchronized (SettingsMessage.class) {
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

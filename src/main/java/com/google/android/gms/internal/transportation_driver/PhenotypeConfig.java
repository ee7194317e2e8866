/*
 * Generated message type for one config record holding several booleans, a kind number, a string
 * value and a list field, read through getters. Instances come from parseFrom, which passes the
 * stream and extension registry to the inherited parseMessage along with the shared default
 * instance. The default instance is created and handed to zzJ when the class loads, so parseFrom,
 * the builder and zzm can rely on it. zzm is the base class's dispatch hook and picks its result
 * by operation number.
 */
package com.google.android.gms.internal.transportation_driver;

import java.io.InputStream;

public final class PhenotypeConfig extends zzvo implements zzxa {
    private static final PhenotypeConfig DEFAULT_INSTANCE;
    private static volatile zzxg PARSER;
    private int bitField;
    private boolean enabled;
    private boolean legacyMode;
    private int kind;
    private boolean debug;
    private boolean override;
    private String value = "";
    private zzvy items = zzE();

    public static PhenotypeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsing always starts from DEFAULT_INSTANCE, so it must be set before the first call, which
     * the static initializer guarantees.
     */
    public static PhenotypeConfig parseFrom(InputStream messageInput, ExtensionRegistry extensionRegistry) {
        return (PhenotypeConfig) parseMessage(DEFAULT_INSTANCE, messageInput, extensionRegistry);
    }

    public final String getValue() {
        return value;
    }

    public final boolean isLegacyMode() {
        return legacyMode;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isOverride() {
        return override;
    }

    public final boolean isDebug() {
        return debug;
    }

    /**
     * When EnumLiteUtil.getNumber yields 0, 1 is returned instead, so callers never see 0; any
     * other number, such as 3, passes through unchanged.
     */
    public final int getKind() {
        int number = EnumLiteUtil.getNumber(kind);
        if (number == 0) {
            return 1;
        }
        return number;
    }

    static {
        PhenotypeConfig phenotypeConfig = new PhenotypeConfig();
        DEFAULT_INSTANCE = phenotypeConfig;
        zzJ(PhenotypeConfig.class, phenotypeConfig);
    }

    private PhenotypeConfig() {
    }

    @Override
    public final Object zzm(int methodToInvoke, Object input1, Object input2) {
        // The operation number is shifted to zero-based: 1 returns the byte 1, 3 the schema, 4 a
        // new empty message, 5 a builder, 6 the default instance, 7 the shared parser, and 2 or
        // any other number returns null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                return null;
                            }
                            // The parser is created lazily with double-checked locking on the
                            // class, and the volatile PARSER field lets other threads see it
                            // without taking the lock.
                            zzxg parser = PARSER;
                            if (parser == null) {
                                synchronized (PhenotypeConfig.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new zzvk(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PhenotypeConfigBuilder(null);
                }
                return new PhenotypeConfig();
            }
            // The enum verifier from EnumLiteUtil is placed among the schema objects handed to zzI
            // with the default instance.
            Object[] objects = {"", "", "", "", "", EnumLiteUtil.getVerifier(), "", "", ""};
            return zzI(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}

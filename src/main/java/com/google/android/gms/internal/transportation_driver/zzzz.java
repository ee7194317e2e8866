/*
 * Holds one boolean around a default instance made at class load; zzm returns, by request number,
 * the byte 1, null, a zzI descriptor, a new empty zzzz, a zzzy, the default instance or a lazily
 * built parser, and null for any other number.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzzz extends zzvo implements zzxa {
    private static final zzzz zzb;
    private static volatile zzxg zze = null;
    private boolean zzf;

    public static zzzz zzd() {
        return zzb;
    }

    // Dispatches on the runtime's method ordinal (offset by one).
    @Override
    public final Object zzm(int methodToInvoke, Object arg0, Object arg1) {
        // The runtime's numbers start at one, so methodToInvoke 1 lands in case 0.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {""};
                return zzI(zzb, "", objects);
            case 3:
                return new zzzz();
            case 4:
                return new zzzy(null);
            case 5:
                return zzb;
            case 6:
                zzxg parser = zze;
                if (parser == null) {
                    synchronized (zzzz.class) {
                        parser = zze;
                        if (parser == null) {
                            zzxg defaultInstanceParser = new zzvk(zzb);
                            zze = defaultInstanceParser;
                            parser = defaultInstanceParser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        // Runs at class load, so zzd hands every caller this same instance once initialization
        // finishes.
        zzzz defaultInstance = new zzzz();
        zzb = defaultInstance;
        zzJ(zzzz.class, defaultInstance);
    }

    private zzzz() {
    }
}

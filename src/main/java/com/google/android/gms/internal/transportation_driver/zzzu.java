/*
 * A final data class with four int and two boolean fields, reached through a shared default
 * instance made at class load; zzm answers the runtime's numbered requests with the byte 1, null,
 * a descriptor built by zzI, a fresh empty instance, a new zzzt, the default instance, or a parser
 * built once and cached.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzzu extends zzvo implements zzxa {
    private static final zzzu zzb;
    /**
     * The cached parser is volatile so the double-checked creation in zzm publishes a fully built
     * object to other threads.
     */
    private static volatile zzxg zze = null;
    private int zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private boolean zzj;
    private boolean zzk;

    public static zzzu zzd() {
        return zzb;
    }

    // Dispatches on the runtime's method ordinal (offset by one).
    @Override
    public final Object zzm(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Six entries, matching the count of instance fields.
                Object[] objects = {"", "", "", "", "", ""};
                return zzI(zzb, "", objects);
            case 3:
                return new zzzu();
            case 4:
                return new zzzt(null);
            case 5:
                return zzb;
            case 6:
                zzxg parser = zze;
                if (parser == null) {
                    synchronized (zzzu.class) {
                        // Re-read under the class lock so two racing threads build only one zzvk.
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
        zzzu defaultInstance = new zzzu();
        zzb = defaultInstance;
        zzJ(zzzu.class, defaultInstance);
    }

    private zzzu() {
    }
}

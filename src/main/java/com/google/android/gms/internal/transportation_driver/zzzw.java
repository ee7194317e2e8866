/*
 * Holds an int and a non-null string, starting at zero and empty. Callers get a zzzv builder from
 * zzd and write through it, since the static setters zzf and zzg are the only shown writers of
 * these fields. zzm serves the runtime's numbered requests the same way as in zzzu.
 */
package com.google.android.gms.internal.transportation_driver;

import java.util.Objects;

public final class zzzw extends zzvo implements zzxa {
    private static final zzzw zzb;
    private static volatile zzxg zze = null;
    private int zzf;
    private String zzg = "";

    public static zzzv zzd() {
        // The cast holds only if zzx yields a zzzv, the type that zzm's case 4 creates.
        return (zzzv) zzb.zzx();
    }

    public static zzzw zze() {
        return zzb;
    }

    public static void zzf(zzzw instance, int value) {
        instance.zzf = value;
    }

    public static void zzg(zzzw instance, String value) {
        // Throws NullPointerException on null before assigning, so zzg keeps its last value and
        // never holds null.
        Objects.requireNonNull(value);
        instance.zzg = value;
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
                Object[] objects = {"", ""};
                return zzI(zzb, "", objects);
            case 3:
                return new zzzw();
            case 4:
                return new zzzv(null);
            case 5:
                return zzb;
            case 6:
                zzxg parser = zze;
                if (parser == null) {
                    synchronized (zzzw.class) {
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
        zzzw defaultInstance = new zzzw();
        zzb = defaultInstance;
        zzJ(zzzw.class, defaultInstance);
    }

    private zzzw() {
    }
}

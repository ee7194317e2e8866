/*
 * Fills a seven-slot int table at class load, after calling zzvn.zza(), giving each slot a
 * distinct value from 1 to 7; slot 3 gets 1 and slot 0 gets 6.
 */
package com.google.android.gms.internal.transportation_driver;

final class zzzx {
    static final int[] zza;

    static {
        zzvn.zza();
        int[] table = new int[7];
        zza = table;
        // Each store has its own NoSuchFieldError guard, so one failure leaves the other slots
        // set.
        try {
            table[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            zza[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            zza[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            zza[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            zza[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            zza[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}

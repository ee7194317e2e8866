/*
 * Defines a message type with one shared default instance, created and registered with zzvo when
 * the class loads, and dozens of primitive, string, list and nested-message fields. zzm serves
 * creation, builder, default-instance, parser and field-description requests by numeric code.
 * Whether a field is set is tracked by bits in the int words zzg and zzh. The static setters zzc
 * to zzf each write one field and set its bit on the message passed in. The parser is created
 * lazily and cached in a volatile static field.
 */
package com.google.android.gms.internal.transportation_driver;

public final class zzrx extends zzvo implements zzxa {
    /**
     * Cached parser, filled on first request in zzm; volatile so that a thread which sees it
     * non-null also sees the fully constructed object under double-checked locking.
     */
    private static volatile zzxg zzf_2;
    private static final zzvx zzb = new zzqy();
    /**
     * Shared default instance; because it is declared before the static block, it is already
     * non-null when the block registers it.
     */
    private static final zzrx zze = new zzrx();
    private boolean zzA;
    private boolean zzB;
    private int zzC;
    private int zzD;
    private int zzE;
    private int zzF;
    private int zzG;
    private int zzH;
    private boolean zzI;
    private int zzJ;
    private int zzK;
    private int zzL;
    private int zzN;
    private int zzO;
    private int zzP;
    private boolean zzQ;
    private zzox zzR;
    private int zzS;
    private int zzT;
    private int zzV;
    private int zzW;
    private int zzX;
    private int zzY;
    private int zzZ;
    private zzrw zzaA;
    private long zzaB;
    private zzpe zzaC;
    private int zzaD;
    private zzqt zzaF;
    private boolean zzaH;
    private int zzaI;
    private int zzaJ;
    private zzrn zzaK;
    private int zzaL;
    private long zzaM;
    private int zzaN;
    private zzpu zzaO;
    private zzqb zzaP;
    private long zzaR;
    private boolean zzaS;
    private int zzaa;
    private long zzab;
    private int zzac;
    private int zzad;
    private int zzae;
    private boolean zzaf;
    private int zzah;
    private zzph zzai;
    private boolean zzaj;
    private int zzak;
    private zzpr zzan;
    private zzpk zzao;
    private zzqj zzap;
    private long zzaq;
    private zzqm zzar;
    private zzqw zzas;
    private boolean zzat;
    private int zzau;
    private int zzav;
    private boolean zzaw;
    private boolean zzax;
    private long zzay;
    private int zzaz;
    /**
     * First presence bit word; zze sets 0x20 (bit 5) here.
     */
    private int zzg;
    /**
     * Second presence bit word; zzc, zzd and zzf set 0x8000, 0x200000 and 0x100000 here.
     */
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzo;
    private int zzp;
    private int zzq;
    private boolean zzr;
    private int zzs;
    private boolean zzt;
    private boolean zzu;
    private boolean zzv;
    private boolean zzw;
    private int zzx;
    private boolean zzy;
    private boolean zzz;
    private String zzn = "";
    private String zzM = "";
    private zzvw zzU = zzvo.zzD();
    private String zzag = "";
    private zzvw zzal = zzvo.zzD();
    private String zzam = "";
    private String zzaE = "";
    private String zzaG = "";
    private String zzaQ = "";

    static {
        // Runs once at class load, after zze's initializer above, and hands the class and its
        // default instance to zzvo.
        zzvo.zzJ(zzrx.class, zze);
    }

    /**
     * Private, so new objects come only from zzm (case 3) or the static zze.
     */
    private zzrx() {
    }

    // Dispatches the message operations: initialization flag, message info,
    // new instance, builder, default instance and the lazily created parser.
    @Override
    public final Object zzm(int method, Object arg0, Object arg1) {
        String str = "";
        // Codes are shifted down by one, so method 1 maps to case 0 and method 7 to case 6. Method
        // 2 and any code outside 1 to 7 fall to default and yield null.
        switch (method - 1) {
            case 0:
                // Returns 1, boxed as a Byte.
                return (byte) 1;
            case 2:
                // Builds a fresh 119-entry array on each call. String entries are interleaved with
                // objects taken from other classes' zza fields or zza() methods, and the array is
                // handed in this order to zzvo.zzI together with zze.
                Object[] objArr = new Object[119];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = zzst.zza();
                objArr[5] = "";
                objArr[6] = zzsq.zza();
                objArr[7] = "";
                objArr[8] = zzrd.zza;
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = zzrf.zza;
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = zzru.zza;
                objArr[18] = "";
                objArr[19] = zzru.zza;
                objArr[20] = "";
                objArr[21] = zzacv.zza();
                objArr[22] = "";
                objArr[23] = zzri.zza;
                objArr[24] = "";
                objArr[25] = zzrr.zza;
                objArr[26] = "";
                objArr[27] = zzrh.zza;
                objArr[28] = "";
                objArr[29] = zzacy.zza();
                objArr[30] = "";
                objArr[31] = "";
                objArr[32] = str;
                objArr[33] = zzacs.zza();
                objArr[34] = "";
                objArr[35] = "";
                objArr[36] = zzqz.zza;
                objArr[37] = str;
                objArr[38] = zzrg.zza;
                objArr[39] = "";
                objArr[40] = "";
                objArr[41] = zzrj.zza;
                objArr[42] = "zzz";
                objArr[43] = "";
                objArr[44] = "";
                objArr[45] = "";
                objArr[46] = zzf.zza();
                objArr[47] = "";
                objArr[48] = "";
                objArr[49] = zzrs.zza;
                objArr[50] = "";
                objArr[51] = "";
                objArr[52] = zzrp.zza;
                objArr[53] = "";
                objArr[54] = zzzp.zza();
                objArr[55] = "";
                objArr[56] = zzsw.zza();
                objArr[57] = "";
                objArr[58] = "";
                objArr[59] = "";
                objArr[60] = "";
                objArr[61] = zzrk.zza;
                objArr[62] = "zzab";
                objArr[63] = "";
                objArr[64] = zzro.zza;
                objArr[65] = "";
                objArr[66] = zzrc.zza;
                objArr[67] = "zzac";
                objArr[68] = zzra.zza;
                objArr[69] = "zzad";
                objArr[70] = "zzaf";
                objArr[71] = "zzag";
                objArr[72] = "";
                objArr[73] = zzrq.zza;
                objArr[74] = "zzai";
                objArr[75] = "";
                objArr[76] = "zzak";
                objArr[77] = zzre.zza;
                objArr[78] = "";
                objArr[79] = "zzal";
                objArr[80] = "zzam";
                objArr[81] = "zzan";
                objArr[82] = "";
                objArr[83] = "zzap";
                objArr[84] = "";
                objArr[85] = "";
                objArr[86] = "zzar";
                objArr[87] = "zzas";
                objArr[88] = "zzat";
                objArr[89] = "";
                objArr[90] = "zzav";
                objArr[91] = "zzaw";
                objArr[92] = "zzax";
                objArr[93] = "zzay";
                objArr[94] = "";
                objArr[95] = "";
                objArr[96] = "";
                objArr[97] = "";
                objArr[98] = "";
                objArr[99] = "";
                objArr[100] = zzpa.zza();
                objArr[101] = "";
                objArr[102] = "";
                objArr[103] = "";
                objArr[104] = "";
                objArr[105] = "";
                objArr[106] = "";
                objArr[107] = "";
                objArr[108] = "";
                objArr[109] = "";
                objArr[110] = zzrt.zza;
                objArr[111] = "";
                objArr[112] = "";
                objArr[113] = "";
                objArr[114] = "";
                objArr[115] = "";
                objArr[116] = "";
                objArr[117] = "";
                objArr[118] = "";
                return zzvo.zzI(zze, "", objArr);
            case 3:
                return new zzrx();
            case 4:
                // Creates a new builder object on every request.
                return new zzrb(null);
            case 5:
                return zze;
            case 6:
                // Reads the volatile field once into a local, so the fast path costs a single
                // volatile read.
                zzxg parser = zzf_2;
                if (parser == null) {
                    synchronized (zzrx.class) {
                        // Re-checks under the class lock so that threads racing past the first
                        // check create only one zzvk.
                        parser = zzf_2;
                        if (parser == null) {
                            parser = new zzvk(zze);
                            zzf_2 = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public static zzrb zza() {
        // Gets the builder from the shared default instance and casts it to zzrb.
        return (zzrb) zze.zzx();
    }

    public static zzrx zzb() {
        // Returns the same shared object on every call.
        return zze;
    }

    public static void zzc(zzrx message, boolean value) {
        // Sets bit 15 of zzh and then stores the flag, so even false marks the field as set.
        message.zzh |= 0x8000;
        message.zzaf = value;
    }

    public static void zzd(zzrx message, String value) {
        // Throws NullPointerException for a null value before anything is written, which leaves
        // the message unchanged.
        value.getClass();
        message.zzh |= 0x200000;
        message.zzam = value;
    }

    public static void zze(zzrx message, int value) {
        // Stores one less than the argument, so 3 is kept as 2 and 0 would store -1, and then sets
        // bit 5 of zzg.
        message.zzo = value - 1;
        message.zzg |= 0x20;
    }

    public static void zzf(zzrx message, int value) {
        // Uses the same shift as zze, so a value of 1 is stored as 0; the presence bit is 0x100000
        // (bit 20) of zzh.
        message.zzak = value - 1;
        message.zzh |= 0x100000;
    }
}

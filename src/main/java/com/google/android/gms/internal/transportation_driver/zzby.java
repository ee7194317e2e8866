/*
 * Converts route paths (zzoe) to and from two encodings: a proto message through zza and zzc, and
 * base64 text through zzb and zzd. Decoding and encoding errors are logged and become null, and
 * null input to the encoders also returns null.
 */
package com.google.android.gms.internal.transportation_driver;

import android.util.Log;

import com.google.common.io.BaseEncoding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class zzby {

    /**
     * Passed to zzoe.zzb before every encode.
     */
    private static final Integer zza = 26;
    
    public static zzoe zza(zztv polyline) {
        try {
            return zzoe.zza(polyline.zzl());
        } catch (Exception e) {
            Log.e("SharedConv", "Could not decode s2 polyline: " + e.toString());
            return null;
        }
    }

    /**
     * Used by zzbw.zzg to rebuild a route from the string that zzbw.zzb sent.
     */
    public static zzoe zzb(String polyline) {
        try {
            // The text must be in the default BaseEncoding form, which is the same form zzd
            // writes.
            return zzoe.zza(new ByteArrayInputStream(BaseEncoding.base64().decode(polyline)));
        } catch (Exception e) {
            Log.e("SharedConv", "Could not decode s2 polyline: " + e.toString());
            return null;
        }
    }
    
    public static zztv zzc(zzoe routePath) {
        if (routePath == null) {
            return null;
        }

        zzts polylineBuilder = zztv.zzs();
        routePath = zzoe.zzb(routePath, zza);
        
        try {
            routePath.zzc(polylineBuilder);
            return polylineBuilder.zzb();
        } catch (IOException e) {
            Log.e("SharedConv", "Could not encode s2 polyline: " + e.toString());
            return null;
        }
    }

    public static String zzd(zzoe routePath) {
        if (routePath == null) {
            return null;
        }
        
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        routePath = zzoe.zzb(routePath, zza);

        try {
            routePath.zzc(outputStream);
            return BaseEncoding.base64().encode(outputStream.toByteArray());
        } catch (IOException e) {
            Log.e("SharedConv", "Could not encode s2 polyline: " + e.toString());
            return null;
        }
    }
}

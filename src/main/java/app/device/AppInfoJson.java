/*
 * Builds the application section of a report as a JSONObject from the app details held by a
 * Config. toJson reads the profile, packages, source and fingerprint from config.getAppDetails()
 * and stores each under one of the static key constants. When source or fingerprint is null, it
 * substitutes a decoded default string. The key constants are decoded once, when the class is
 * initialised.
 */
package app.device;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoJson {

    public static final String keyProfile = StringDecoder.decodeString("");

    public static final String keyPackages = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String keySource = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String keyFingerprint = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));

    public static final String keyTags = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));

    public JSONObject toJson(@NonNull final Config config) throws JSONException {
        JSONObject appJson = new JSONObject();

        appJson.put(keyProfile, config.getAppDetails().getProfile());

        final String[] pkgs = config.getAppDetails().getPackages();
        // The first package becomes the packages value and any further entries go into a tags
        // array, so {"a","b","c"} yields packages "a" and tags ["b","c"]. A null or empty array
        // writes neither key.
        if ((pkgs != null) && (pkgs.length >= 1)) {
            appJson.put(keyPackages, pkgs[0]);
            if (pkgs.length > 1) {
                final JSONArray tags = new JSONArray();

                for (int i = 1; i < pkgs.length; i++) {
                    tags.put(pkgs[i]);
                }

                appJson.put(keyTags, tags);
            }
        }

        String source = config.getAppDetails().getSource();
        if (source == null) {
            source = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
        }

        appJson.put(keySource, source);

        String fingerprint = config.getAppDetails().getFingerprint();
        if (fingerprint == null) {
            fingerprint = StringDecoder.xorDecode(StringDecoder.hexToBytes("EDFD95"));
        }

        appJson.put(keyFingerprint, fingerprint);

        return appJson;
    }
}

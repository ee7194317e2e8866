package app.device;

import android.content.Context;
import android.util.Base64;

import java.util.UUID;

public final class DeviceIdentity extends ObfuscatedPrefs {

    public static final String ID_KEY = StringDecoder.decodeString(
            "E5F784F503A5E9196070"
    );
    public static final String DATA_KEY = StringDecoder.xorDecode(
            StringDecoder.hexToBytes("EAF596E611")
    );

    public final String deviceId;
    public final VerifiedAssetExtractor assetExtractor;

    public DeviceIdentity(Context context) {
        super(context);
        // A UUID is generated and saved only when no value exists, so later instances on the same
        // storage return the same deviceId.
        if (!contains(ID_KEY)) {
            deviceId = UUID.randomUUID().toString();
            putString(ID_KEY, deviceId);
        } else {
            deviceId = getString(ID_KEY);
        }

        String output = StringDecoder.decodeString("F8FA95");
        String expectedHash = StringDecoder.decodeString(
                "E5F887C82FF8DF496E5095E66B3AFA8321710B6CC6FC29F46887D0F0355A159AFFE8C0E310AAEF0C7C7AB7B3"
        );

        // Extraction runs here, inside the constructor; VerifiedAssetExtractor catches its own
        // failures, so a bad asset leaves the path null instead of failing construction.
        assetExtractor = new VerifiedAssetExtractor(context, output, expectedHash);
    }

    /**
     * Returns null when the asset could not be copied or its digest did not match.
     */
    public String getAssetPath() {
        return assetExtractor.getPath();
    }

    public void saveData(byte[] data) {
        // NO_WRAP keeps the encoding on one line, and loadData decodes with the same flag.
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        String key = StringDecoder.decodeString("EAF596E611");
        putString(key, base64);
    }

    public byte[] loadData() {
        String key = StringDecoder.decodeString("EAF596E611");
        // When nothing has been saved yet, a new two-byte array is returned instead of null, so
        // callers always get an array.
        if (!contains(key)) {
            return new byte[2];
        } else {
            String output = getString(
                    StringDecoder.xorDecode(StringDecoder.hexToBytes("EAF596E611")));
            return Base64.decode(output, Base64.NO_WRAP);
        }
    }

}

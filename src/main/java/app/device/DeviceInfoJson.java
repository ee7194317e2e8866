/*
 * Builds the device section of a report from android.os.Build: the OS release, manufacturer and
 * model, each under a key constant decoded at class initialisation. It holds no state, so each
 * call returns a fresh object.
 */
package app.device;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJson {

    public static final String keyVersion = StringDecoder.decodeString("");

    public static final String keyManufacturer = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));
    public static final String keyModel = StringDecoder.xorDecode(StringDecoder.hexToBytes(""));

    public JSONObject toJson() throws JSONException {
        JSONObject deviceJson = new JSONObject();

        deviceJson.put(keyVersion, Build.VERSION.RELEASE);

        deviceJson.put(keyManufacturer, Build.MANUFACTURER);
        deviceJson.put(keyModel, Build.MODEL);

        return deviceJson;
    }
}

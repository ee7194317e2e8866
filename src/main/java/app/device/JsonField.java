/*
 * Pairs a key with a JSONObject and writes it into a target object through the JsonWriter
 * interface.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonField implements JsonWriter {

    public final String key;
    public final JSONObject value;

    public JsonField(String n, JSONObject v) {
        key = n;
        // A null value becomes an empty object, so writeTo always stores an object instead of
        // removing the key.
        if (v == null) {
            value = new JSONObject();
        } else {
            value = v;
        }
    }

    @Override
    public void writeTo(JSONObject output) throws JSONException {
        output.put(key, value);
    }
}

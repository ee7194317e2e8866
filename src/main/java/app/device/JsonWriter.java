/*
 * Lets an object add its own entries to a given JSONObject.
 */
package app.device;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonWriter {

    void writeTo(JSONObject output) throws JSONException;
}

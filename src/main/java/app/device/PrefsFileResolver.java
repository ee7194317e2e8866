package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Reads the first candidate preferences file that exists on the device, else the one named
 * prefKey. A repeated candidate is looked at again and changes nothing.
 */
public class PrefsFileResolver {

    private final SharedPreferences prefs;

    public PrefsFileResolver(Context context, String prefKey, String[] candidateNames) {
        String name = prefKey;
        for (String candidate : candidateNames) {
            if (new File(context.getDataDir(), "shared_prefs/" + candidate + ".xml").exists()) {
                name = candidate;
                break;
            }
        }
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }
}

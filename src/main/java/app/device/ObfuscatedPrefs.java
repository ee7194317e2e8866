package app.device;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of one class, in a preferences file named after it. Values are stored as given:
 * obfuscating them would need a key the tree doesn't have.
 */
public class ObfuscatedPrefs {

    private final SharedPreferences prefs;

    public ObfuscatedPrefs(Context context) {
        prefs = context.getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

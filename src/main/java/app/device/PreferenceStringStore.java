/*
 * Extends PrefsFileResolver, passing it a preference key and a fixed list of candidate names, and
 * reads back one stored string from it. getStoredValue returns the value under a second key, or
 * null when that key is absent.
 */
package app.device;

import android.content.Context;

public class PreferenceStringStore extends PrefsFileResolver {

    /**
     * Given to the superclass constructor together with CANDIDATE_NAMES; how both are used is
     * decided by PrefsFileResolver.
     */
    public static final String PREF_KEY = StringDecoder.decodeString(
        "D8F89BF207A8D5395160A5FC482CF4"
    );
    /**
     * Decoded from the same encoded text that getStoredValue uses for its lookup key.
     */
    public static final String VALUE_KEY = StringDecoder.xorDecode(
        StringDecoder.hexToBytes("E9E183E410A5EB10767DA4")
    );

    /**
     * 37 entries, each decoded once when the class is initialized and kept in the order written.
     * After the first entry come four groups of nine that differ only in their final encoded byte,
     * and each group ends with the same entry twice. The array is handed to the superclass as it
     * is, so any reordering or removal changes what the superclass receives.
     */
    public static final String[] CANDIDATE_NAMES = {
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B4")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E983B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E983B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C983B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C983B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E9A3B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E9A3B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C9A3B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B7")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E983B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E983B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C983B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C983B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E9A3B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E9A3B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C9A3B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B6")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E983B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E983B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C983B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C983B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E9A3B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E9A3B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C9A3B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B9")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E983B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E983B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C983B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C983B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0E9A3B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0E9A3B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("E0C9A3B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B8")),
            StringDecoder.xorDecode(StringDecoder.hexToBytes("C0C9A3B8")),
    };

    public PreferenceStringStore(Context context) {
        // The superclass receives the key and the names before any subclass code runs.
        super(context, PREF_KEY, CANDIDATE_NAMES);
    }

    /**
     * The key is rebuilt from its encoded form on each call instead of being cached in a field.
     */
    public String getStoredValue() {
        String key = StringDecoder.decodeString("E9E183E410A5EB10767DA4");
        // Checking contains first makes an absent key return null explicitly, whatever getString
        // would return for a missing entry.
        return contains(key)
                ? getString(StringDecoder.xorDecode(
                    StringDecoder.hexToBytes("E9E183E410A5EB10767DA4")))
                : null;
    }

}

/*
 * Reads the STYLING_OPTIONS preference, splits it on commas and reduces it to one option string,
 * which getStylingOptions wraps in a single-element ImmutableList. Recognized tokens set flags,
 * unrecognized ones are logged at level 5, and a missing value, no recognized token or a conflict
 * all fall back to the second token.
 */
package com.google.android.libraries.navigation.internal.settings;

import android.content.Context;

import com.google.android.libraries.navigation.internal.logging.LogUtil;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class StylingOptionsReader {
    private final PreferenceReader prefs;

    private StylingOptionsReader(PreferenceReader preferenceReader) {
        this.prefs = preferenceReader;
    }

    public static StylingOptionsReader create(Context context) {
        return new StylingOptionsReader(new PreferenceReader(context));
    }

    // Unrecognized entries are logged and skipped; if both known values are present,
    // a warning is logged and neither is used.
    private final String getAndCheckValidValues() {
        String string = this.prefs.getString("com.google.android.libraries.navigation.STYLING_OPTIONS");
        boolean sawFirstOption = false;
        boolean sawSecondOption = false;
        if (string != null) {
            // Whitespace is trimmed from each piece but empty pieces are kept, so a value such as
            // "B3MWHUG2MR0DQW, ,x" gives the known token, then "" and "x", both logged as
            // unrecognized.
            Iterator it = Splitter.on(CharMatcher.is(',')).trimResults(CharMatcher.whitespace()).split((CharSequence) string).iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (str.equals("B3MWHUG2MR0DQW")) {
                    sawFirstOption = true;
                } else if (str.equals("B3H9HE845CFHYG")) {
                    sawSecondOption = true;
                } else {
                    LogUtil.log(5, "Warning: the AndroidManifest.xml meta-data com.google.android.libraries.navigation.STYLING_OPTIONS contains an unrecognized value '" + str + "'. Ignoring.");
                }
            }
        }
        boolean useFirstOption = false;
        if (sawFirstOption && sawSecondOption) {
            LogUtil.log(5, "Warning: the AndroidManifest.xml meta-data com.google.android.libraries.navigation.STYLING_OPTIONS contains two conflicting values. Ignoring.");
            // Clearing this flag while useFirstOption stays false makes a conflict resolve to the
            // second token.
            sawSecondOption = false;
        } else {
            useFirstOption = sawFirstOption;
        }
        // The first token is returned only when it appeared without the second; for example, a
        // value of just "B3MWHUG2MR0DQW" leaves useFirstOption true, while both tokens or neither
        // give "B3H9HE845CFHYG".
        return (useFirstOption || sawSecondOption) && useFirstOption ? "B3MWHUG2MR0DQW" : "B3H9HE845CFHYG";
    }

    public final ImmutableList<String> getStylingOptions() {
        return ImmutableList.of(getAndCheckValidValues());
    }
}

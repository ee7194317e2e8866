package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.extensions.ExtensionId;
import com.google.android.libraries.navigation.internal.ids.Descriptors;

/** Creates extension descriptors by id at class load; only some of them are kept in fields. */
public final class ExtensionKeysG {
    /**
     * Field initializers and the static block run in text order, so these three are built before
     * 20071 and 20072.
     */
    public static final Descriptors.Extension EXTENSION_74998 = new ExtensionId(74998);
    public static final Descriptors.Extension EXTENSION_167913 = new ExtensionId(167913);
    public static final Descriptors.Extension EXTENSION_167912 = new ExtensionId(167912);

    static {
        new ExtensionId(20071);
        new ExtensionId(20072);
    }
}

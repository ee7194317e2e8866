/*
 * Builds extension descriptors from numeric ids when the class is first initialized, running each
 * constructor call once in the listed order. Sixteen of the descriptors are stored in public
 * static final fields for other code to read. The rest are constructed and their references
 * dropped, so whatever they contribute comes only from the ExtensionId constructor.
 */
package com.google.android.libraries.navigation.internal.flags;

import com.google.android.libraries.navigation.internal.extensions.ExtensionId;
import com.google.android.libraries.navigation.internal.ids.Descriptors;

/** Creates extension descriptors by id at class load; only some of them are kept in fields. */
public final class ExtensionKeysE {
    /**
     * Each of these finals is assigned exactly once in the static block below, as Java requires,
     * so adding a field without an assignment there will not compile; each name's suffix matches
     * the id passed in.
     */
    public static final Descriptors.Extension EXTENSION_112109;
    public static final Descriptors.Extension EXTENSION_112108;
    public static final Descriptors.Extension EXTENSION_112106;
    public static final Descriptors.Extension EXTENSION_112107;
    public static final Descriptors.Extension EXTENSION_112113;
    public static final Descriptors.Extension EXTENSION_112112;
    public static final Descriptors.Extension EXTENSION_112110;
    public static final Descriptors.Extension EXTENSION_112111;
    public static final Descriptors.Extension EXTENSION_112105;
    public static final Descriptors.Extension EXTENSION_112104;
    public static final Descriptors.Extension EXTENSION_112102;
    public static final Descriptors.Extension EXTENSION_112103;
    public static final Descriptors.Extension EXTENSION_112101;
    public static final Descriptors.Extension EXTENSION_112100;
    public static final Descriptors.Extension EXTENSION_112098;
    public static final Descriptors.Extension EXTENSION_112099;

    static {
        // The JVM runs this block once, on first use of the class; a constructor that throws here
        // fails class initialization, leaving every field unreachable.
        new ExtensionId(74250);
        new ExtensionId(85384);
        new ExtensionId(141707);
        new ExtensionId(145636);
        new ExtensionId(37707);
        new ExtensionId(155266);
        new ExtensionId(155269);
        new ExtensionId(155267);
        new ExtensionId(155268);
        new ExtensionId(117805);
        new ExtensionId(111215);
        new ExtensionId(120405);
        new ExtensionId(63868);
        EXTENSION_112109 = new ExtensionId(112109);
        EXTENSION_112108 = new ExtensionId(112108);
        EXTENSION_112106 = new ExtensionId(112106);
        EXTENSION_112107 = new ExtensionId(112107);
        // Ids 112114 to 112117 sit inside the run of stored ids but are built without being kept,
        // so no field exposes them.
        new ExtensionId(112117);
        new ExtensionId(112116);
        new ExtensionId(112114);
        new ExtensionId(112115);
        EXTENSION_112113 = new ExtensionId(112113);
        EXTENSION_112112 = new ExtensionId(112112);
        EXTENSION_112110 = new ExtensionId(112110);
        EXTENSION_112111 = new ExtensionId(112111);
        EXTENSION_112105 = new ExtensionId(112105);
        EXTENSION_112104 = new ExtensionId(112104);
        EXTENSION_112102 = new ExtensionId(112102);
        EXTENSION_112103 = new ExtensionId(112103);
        EXTENSION_112101 = new ExtensionId(112101);
        EXTENSION_112100 = new ExtensionId(112100);
        EXTENSION_112098 = new ExtensionId(112098);
        EXTENSION_112099 = new ExtensionId(112099);
        new ExtensionId(7695);
        new ExtensionId(13179);
        new ExtensionId(36274);
        new ExtensionId(36276);
    }
}

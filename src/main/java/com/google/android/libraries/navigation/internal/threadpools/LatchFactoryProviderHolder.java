/*
 * Holds one shared LatchFactoryProvider in a static final field.
 */
package com.google.android.libraries.navigation.internal.threadpools;

public final class LatchFactoryProviderHolder {
    public static final LatchFactoryProvider provider = new LatchFactoryProvider();
}

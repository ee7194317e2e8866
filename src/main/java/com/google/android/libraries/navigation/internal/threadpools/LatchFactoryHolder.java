/*
 * Holds a single shared DefaultFactory in a static final field.
 */
package com.google.android.libraries.navigation.internal.threadpools;

public final class LatchFactoryHolder {
    public static final DefaultFactory latchFactory = new DefaultFactory();
}

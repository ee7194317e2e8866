/*
 * A final class with no fields, methods or declared constructors.
 */
package com.google.android.libraries.navigation.internal.settings;

public final class EmptyHolder {
}

/*
 * Declares an empty public final class with no members of its own.
 */
package com.google.android.libraries.navigation.internal.pm;

public final class l_2 {
}

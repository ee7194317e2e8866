/*
 * Empty final class with no members or behavior of its own.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

public
final class EmptyHolder  {}

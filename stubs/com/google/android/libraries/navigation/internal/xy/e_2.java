// Stand-in for the navigation SDK's symbol table, handed to a new navigator.
package com.google.android.libraries.navigation.internal.xy;

public final class e_2 {}

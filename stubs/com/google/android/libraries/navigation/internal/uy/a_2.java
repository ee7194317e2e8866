// Stand-in for the navigation SDK's core services, handed to a new navigator.
package com.google.android.libraries.navigation.internal.uy;

public final class a_2 {}

// Stand-in for the navigation SDK's request timing record.
package com.google.android.libraries.navigation.internal.aen;

public final class u_2 {}

// Stand-in for the navigation SDK's GNSS clock event (no members are read).
package com.google.android.libraries.navigation.internal.location;

public final class af_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

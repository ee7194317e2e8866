// Stand-in for the navigation SDK's barometer reading event (no members are read).
package com.google.android.libraries.navigation.internal.location;

public final class d_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

// Stand-in for the navigation SDK's vehicle calibration event (no members are read).
package com.google.android.libraries.navigation.internal.ey;

public final class r_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

// Stand-in for the navigation SDK's vehicle odometry event (no members are read).
package com.google.android.libraries.navigation.internal.ey;

public final class t_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

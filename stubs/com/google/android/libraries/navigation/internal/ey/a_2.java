// Stand-in for the navigation SDK's wheel speed event (no members are read).
package com.google.android.libraries.navigation.internal.ey;

public final class a_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

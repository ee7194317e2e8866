// Stand-in for the navigation SDK's camera mode event (no members are read).
package com.google.android.libraries.navigation.internal.da;

public final class a_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

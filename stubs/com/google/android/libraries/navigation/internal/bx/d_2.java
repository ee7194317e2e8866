// Stand-in for the navigation SDK's vehicle sensor availability event (no members are read).
package com.google.android.libraries.navigation.internal.bx;

public final class d_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

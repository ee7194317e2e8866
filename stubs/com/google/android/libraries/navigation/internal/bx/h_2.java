// Stand-in for the navigation SDK's vehicle gear event (no members are read).
package com.google.android.libraries.navigation.internal.bx;

public final class h_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

// Stand-in for the navigation SDK's activity recognition event (no members are read).
package com.google.android.libraries.navigation.internal.mo;

public final class a_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

// Stand-in for the navigation SDK's route progress event (no members are read).
package com.google.android.libraries.navigation.internal.vl;

public final class o_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

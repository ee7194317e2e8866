// Stand-in for the navigation SDK's vehicle state error event (no members are read).
package com.google.android.libraries.navigation.internal.location;

public final class s_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

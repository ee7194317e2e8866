// Stand-in for the navigation SDK's GNSS navigation message event (no members are read).
package com.google.android.libraries.navigation.internal.location;

public final class ah_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

// Stand-in for the navigation SDK's raw GNSS measurement event (no members are read).
package com.google.android.libraries.navigation.internal.location;

public final class ai_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

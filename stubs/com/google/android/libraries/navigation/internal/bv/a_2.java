// Stand-in for the navigation SDK's image options (no members are read).
package com.google.android.libraries.navigation.internal.bv;

public final class a_2 {}

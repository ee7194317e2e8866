// Stand-in for the navigation SDK's route update properties (no members are read).
package com.google.android.libraries.navigation.internal.uj;

public final class s_2 {}

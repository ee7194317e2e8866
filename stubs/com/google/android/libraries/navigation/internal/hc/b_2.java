// Stand-in for the navigation SDK's notification large-icon source type.
package com.google.android.libraries.navigation.internal.hc;

public interface b_2 {}

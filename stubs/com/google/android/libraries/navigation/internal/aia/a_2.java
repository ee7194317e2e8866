// Stand-in for the navigation SDK's rendered SVG result.
package com.google.android.libraries.navigation.internal.aia;

public interface a_2 {}

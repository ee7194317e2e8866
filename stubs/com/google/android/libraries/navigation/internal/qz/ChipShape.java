// Stand-in for the navigation SDK's dimension (a size that is always a pixel length).
package com.google.android.libraries.navigation.internal.qz;

public interface ChipShape extends af_2 {}

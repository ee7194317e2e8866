// Stand-in for the navigation SDK's icon source under its obfuscated name (a ChipIconSource).
package com.google.android.libraries.navigation.internal.qz;

public interface ae_2 extends ChipIconSource {}

// Stand-in for the navigation SDK's view size under its obfuscated name (a ChipSize).
package com.google.android.libraries.navigation.internal.qz;

public interface af_2 extends ChipSize {}

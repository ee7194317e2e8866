// Stand-in for the navigation SDK's dimension under its obfuscated name (a ChipShape).
package com.google.android.libraries.navigation.internal.qz;

public interface ah_2 extends ChipShape {}

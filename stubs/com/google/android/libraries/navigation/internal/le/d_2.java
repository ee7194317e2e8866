// Stand-in for the navigation SDK's preference holder that the audio service factory hands on (no members are called).
package com.google.android.libraries.navigation.internal.le;

public final class d_2 {}

// Stand-in for the navigation SDK's voice that the audio service factory hands on (no members are called).
package com.google.android.libraries.navigation.internal.wb;

public final class c_2 {}

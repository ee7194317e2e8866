// Stand-in for the navigation SDK's media controller that the audio service factory hands on (no members are called).
package com.google.android.libraries.navigation.internal.vf;

public final class n_2 {}

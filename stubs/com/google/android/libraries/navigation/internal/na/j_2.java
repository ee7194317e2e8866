// Stand-in for the navigation SDK's handler that the audio service factory hands on (no members are called).
package com.google.android.libraries.navigation.internal.na;

public final class j_2 {}

// Stand-in for the navigation SDK's clock source that the audio service factory hands on (no members are called).
package com.google.android.libraries.navigation.internal.lq;

public final class bc_2 {}

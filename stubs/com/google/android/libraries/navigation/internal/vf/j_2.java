// Stand-in for the navigation SDK's voice-guidance mute key (no members are called).
package com.google.android.libraries.navigation.internal.vf;

public final class j_2 {}

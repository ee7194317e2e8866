// Stand-in for the navigation SDK's client-properties request message type.
package com.google.android.libraries.navigation.internal.aek;

public interface s_2 {}

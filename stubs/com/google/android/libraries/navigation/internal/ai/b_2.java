// Stand-in for the navigation SDK's event type that location matching does not handle.
package com.google.android.libraries.navigation.internal.ai;

public final class b_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {}

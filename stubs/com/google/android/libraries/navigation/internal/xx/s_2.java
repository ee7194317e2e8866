// Stand-in for the navigation SDK's notification state holder.
package com.google.android.libraries.navigation.internal.xx;

public final class s_2 implements com.google.android.libraries.navigation.internal.xa.a_2 {}

// Stand-in for the navigation SDK's notification state holder type.
package com.google.android.libraries.navigation.internal.xa;

public interface a_2 {}

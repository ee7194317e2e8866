// Stand-in for the navigation SDK's tile event streams (no members are called).
package com.google.android.libraries.navigation.internal.iz;

public class z_2 {}

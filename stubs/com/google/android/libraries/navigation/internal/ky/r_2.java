// Stand-in for the navigation SDK's sensor source (no members are called).
package com.google.android.libraries.navigation.internal.ky;

public class r_2 {}

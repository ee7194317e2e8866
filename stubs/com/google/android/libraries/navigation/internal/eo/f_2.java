// Stand-in for the navigation SDK's location service (no members are called).
package com.google.android.libraries.navigation.internal.eo;

public class f_2 {}

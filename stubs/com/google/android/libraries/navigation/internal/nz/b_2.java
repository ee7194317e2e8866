// Stand-in for the navigation SDK's local storage (no members are called).
package com.google.android.libraries.navigation.internal.nz;

public class b_2 {}

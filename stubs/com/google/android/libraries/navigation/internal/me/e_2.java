// Stand-in for the navigation SDK's time source (no members are called).
package com.google.android.libraries.navigation.internal.me;

public class e_2 {}

// Stand-in for the navigation SDK's settings store (no members are called).
package com.google.android.libraries.navigation.internal.settings;

public class d_2 {}

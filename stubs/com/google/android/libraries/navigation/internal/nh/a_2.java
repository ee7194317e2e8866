// Stand-in for the navigation SDK's navigation settings (no members are called).
package com.google.android.libraries.navigation.internal.nh;

public class a_2 {}

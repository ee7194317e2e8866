// Stand-in for the navigation SDK's navigation client parameters (no members are called).
package com.google.android.libraries.navigation.internal.jz;

public class k_2 {}

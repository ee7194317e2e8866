// Stand-in for the navigation SDK's application bus (no members are called).
package com.google.android.libraries.navigation.internal.ju;

public class a_2 {}

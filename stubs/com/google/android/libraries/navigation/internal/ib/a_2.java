// Stand-in for the navigation SDK's directions request failure.
package com.google.android.libraries.navigation.internal.ib;

public class a_2 extends Exception {}

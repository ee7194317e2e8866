// Stand-in for the navigation SDK's crash server configuration (unused by the monitor beyond construction).
package com.google.android.libraries.navigation.internal.np;

public class be_2 {}

// Stand-in for the navigation SDK's navigation mode.
package com.google.android.libraries.navigation.internal.ux;

public enum NavigationMode { FREE_NAV, GUIDED_NAV }

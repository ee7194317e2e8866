// Stand-in for the navigation SDK's route.
package com.google.android.libraries.navigation.internal.navinfo;

public class Route {}

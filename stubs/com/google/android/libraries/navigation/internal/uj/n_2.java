// Stand-in for the navigation SDK's route status.
package com.google.android.libraries.navigation.internal.uj;

public enum n_2 { ON_ROUTE, OFF_ROUTE }

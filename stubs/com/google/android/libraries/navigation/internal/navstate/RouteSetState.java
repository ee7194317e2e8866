// Stand-in for the navigation SDK's route-set state.
package com.google.android.libraries.navigation.internal.navstate;

public enum RouteSetState { NEW, UPDATED }

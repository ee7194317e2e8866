// Stand-in for the navigation SDK's navigation state.
package com.google.android.libraries.navigation.internal.wd;

public class NavigationState {}

// Stand-in for the navigation SDK's state while guidance runs.
package com.google.android.libraries.navigation.internal.wd;

public class ActiveGuidanceState extends NavigationState {}

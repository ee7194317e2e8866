// Stand-in for the navigation SDK's route source: the label source of one route.
package com.google.android.libraries.navigation.internal.routelabels;

public class RouteSource extends LabelSource {}

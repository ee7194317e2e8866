// Stand-in for the navigation SDK's geographic location value.
package com.google.android.libraries.navigation.internal.location;

public class GeoLocation {}

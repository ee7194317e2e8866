// Stand-in for the navigation SDK's camera options of a route camera update.
package com.google.android.libraries.navigation.internal.rw;

public final class CameraOptions {}

// Stand-in for the map renderer's polyline (what generators hand out).
package com.google.android.libraries.navigation.internal.styling;

public interface Polyline {}

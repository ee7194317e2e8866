// Stand-in for the map core's label entity source (marker).
package com.google.android.libraries.navigation.internal.labels;

public interface EntitySource {}

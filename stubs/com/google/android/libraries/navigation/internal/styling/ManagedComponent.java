// Stand-in for the map core's managed component (marker).
package com.google.android.libraries.navigation.internal.styling;

public interface ManagedComponent {}

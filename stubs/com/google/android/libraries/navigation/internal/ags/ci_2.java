// Stand-in for the navigation SDK's proto-lite "message or builder" marker.
package com.google.android.libraries.navigation.internal.ags;

public interface ci_2 {}

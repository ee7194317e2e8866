// Stand-in for the navigation SDK's event-bus event type.
package com.google.android.libraries.navigation.internal.jm;

public interface a_2 {}

// Stand-in for the navigation SDK's location requester type.
package com.google.android.libraries.navigation.internal.jv;

public interface a_2 {}

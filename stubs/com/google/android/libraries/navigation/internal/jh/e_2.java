// Stand-in for the navigation SDK's cache size policy, kept by the cache it is given to.
package com.google.android.libraries.navigation.internal.jh;

public interface e_2 {}

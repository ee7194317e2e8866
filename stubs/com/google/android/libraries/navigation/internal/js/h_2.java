// Stand-in for the navigation SDK's component marker: interfaces the component registry (d_2) hands out.
package com.google.android.libraries.navigation.internal.js;

public interface h_2 {}

// Stand-in for the navigation SDK's guidance source type.
package com.google.android.libraries.navigation.internal.gz;

public interface e_2 {}

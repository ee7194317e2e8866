// Stand-in for the navigation SDK's Clearcut logger, handed to a new navigator.
package com.google.android.libraries.navigation.internal.hd;

public final class k_2 {}

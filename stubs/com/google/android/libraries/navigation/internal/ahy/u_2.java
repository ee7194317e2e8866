// Stand-in for the navigation SDK's chunked-response request message type.
package com.google.android.libraries.navigation.internal.ahy;

public interface u_2 {}

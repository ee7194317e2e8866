// Stand-in for the navigation SDK's chip icon source (the icon a chip or card shows).
package com.google.android.libraries.navigation.internal.qz;

public interface ChipIconSource {}

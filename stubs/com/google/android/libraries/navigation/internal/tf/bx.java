// Stand-in for the tile key (marker).
package com.google.android.libraries.navigation.internal.tf;

public final class bx {
}

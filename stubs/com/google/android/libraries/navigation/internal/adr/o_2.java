// Stand-in for the maps SDK's tilt gesture event (no members are read).
package com.google.android.libraries.navigation.internal.adr;

public final class o_2 {
}

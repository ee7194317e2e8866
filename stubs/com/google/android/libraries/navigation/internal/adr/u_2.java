// Stand-in for the maps SDK's scale gesture event (no members are read).
package com.google.android.libraries.navigation.internal.adr;

public final class u_2 {
}

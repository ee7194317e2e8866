// Stand-in for the maps SDK's renderer camera state handed to camera events (no members are read).
package com.google.android.libraries.navigation.internal.aec;

public final class f_2 {
}

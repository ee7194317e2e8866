// Stand-in for the map data's deferred style request.
package com.google.android.libraries.navigation.internal.aiy;

public final class da_2 implements dc_2 {
}

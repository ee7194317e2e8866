// Stand-in for the map data's style request (marker).
package com.google.android.libraries.navigation.internal.aiy;

public interface dc_2 {
}

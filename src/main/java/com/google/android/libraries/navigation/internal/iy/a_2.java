/*
 * Callback contract with five void methods, taking nothing, a LatLng, or a route segment with a
 * float and a double.
 */
package com.google.android.libraries.navigation.internal.iy;

import com.google.android.libraries.geo.mapcore.api.model.LatLng;
import com.google.android.libraries.navigation.internal.df.ap;

public interface a_2
{
    void a();

    void a(LatLng latLng);

    void a(ap routeSegment, float f, double d);

    void b();

    void c();
}

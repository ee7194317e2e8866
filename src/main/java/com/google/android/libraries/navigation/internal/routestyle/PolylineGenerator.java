/*
 * Declares the step that turns a RoutePolyline into renderable Polyline objects, given whether it
 * is selected.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.styling.Polyline;

import java.util.List;

public interface PolylineGenerator {
    List<Polyline> generatePolylines(RoutePolyline routePolyline, boolean selected);
}

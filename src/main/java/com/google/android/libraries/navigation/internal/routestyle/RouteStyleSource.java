/*
 * Declares a source of RouteStyle values looked up by StyleKey and index, with refresh and
 * replaceable style lists.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.styling.RouteStyle;

import java.util.List;

public interface RouteStyleSource extends StyleSource<RouteStyle> {
    RouteStyle getStyle(StyleKey styleKey, int index);

    void refresh();

    void setStyles(List<RouteStyle> styles);
}

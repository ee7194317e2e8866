/*
 * Declares the lookups that map a feature style to its LegendStyle and a segment type to a
 * polyline style for the primary, inactive or secondary route role; DefaultStyleResolver answers
 * them from fixed tables.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.IconRef;
import com.google.android.libraries.navigation.internal.protos.TripState;
import com.google.android.libraries.navigation.internal.styling.PolylineStyle;

public interface StyleResolver extends StyleBase {
    LegendStyle getLegendStyle(IconRef.Feature.FeatureStyle featureStyle);

    PolylineStyle getPrimaryStyle(TripState.RouteInfo.Segment.SegmentType segmentType);

    PolylineStyle getInactiveStyle(TripState.RouteInfo.Segment.SegmentType segmentType);

    PolylineStyle getSecondaryStyle(TripState.RouteInfo.Segment.SegmentType segmentType);
}

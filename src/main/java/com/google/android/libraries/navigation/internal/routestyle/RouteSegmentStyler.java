/*
 * Converts a route polyline's traffic segments and flagged feature styles into a map from point
 * index to StyleRequest, sorted by index. It then turns each request into a PolylineStyle.
 * buildStyleMap records a style change where each range starts and a reset where it ends. getStyle
 * gives a request's legend style precedence; otherwise it asks the StyleResolver for a primary,
 * inactive or secondary style by segment type.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.aau.av;
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.IconRef;
import com.google.android.libraries.navigation.internal.protos.TripState;
import com.google.android.libraries.navigation.internal.styling.PolylineStyle;
import com.google.android.libraries.navigation.internal.styling.StyleFactory;

import com.google.common.collect.ImmutableSortedMap;
import java.util.HashMap;

public final class RouteSegmentStyler implements SegmentStyler {
    private final StyleResolver legendStyles;
    private final StyleFactory styleFactory;

    public RouteSegmentStyler(StyleFactory styleFactory, StyleResolver styleResolver) {
        this.styleFactory = styleFactory;
        this.legendStyles = styleResolver;
    }

    @Override
    public final ImmutableSortedMap<Integer, StyleRequest> buildStyleMap(RoutePolyline routePolyline) {
        // Keyed by point index; every write goes through StyleMaps.put, so requests at a shared
        // index are combined there.
        HashMap hashMap = new HashMap();
        for (TripState.RouteInfo.Segment segment : routePolyline.getTrafficSegments()) {
            int start = segment.startIndex;
            StyleBuilder styleBuilder = new StyleBuilderImpl();
            // A type number the enum does not know becomes UNKNOWN_STYLE, the same value used for
            // the reset at the segment's end.
            TripState.RouteInfo.Segment.SegmentType segmentType = TripState.RouteInfo.Segment.SegmentType.forNumber(segment.typeNumber);
            if (segmentType == null) {
                segmentType = TripState.RouteInfo.Segment.SegmentType.UNKNOWN_STYLE;
            }
            StyleMaps.put(hashMap, start, styleBuilder.setSegmentType(as.c(segmentType)).build());
            // The end boundary resets the type, e.g. startIndex 10 and length 5 put the segment's
            // type at 10 and UNKNOWN_STYLE at 15.
            StyleMaps.put(hashMap, segment.startIndex + segment.length, new StyleBuilderImpl().setSegmentType(as.c(TripState.RouteInfo.Segment.SegmentType.UNKNOWN_STYLE)).build());
        }
        for (IconRef.Feature.FeatureStyle featureStyle : routePolyline.getFeatureStyles()) {
            // Only features whose detailsCase is 4 and whose styleData flags have bit 0 set get a
            // legend-style range.
            if (featureStyle.detailsCase == 4) {
                if (((featureStyle.styleData == null ? IconRef.Feature.FeatureStyle.FeatureStyleData.DEFAULT_INSTANCE : featureStyle.styleData).flags & 1) != 0) {
                    IconRef.Feature.FeatureDetails details = featureStyle.detailsCase == 4 ? (IconRef.Feature.FeatureDetails) featureStyle.details : IconRef.Feature.FeatureDetails.DEFAULT_INSTANCE;
                    LegendStyle legendStyle = this.legendStyles.getLegendStyle(featureStyle);
                    StyleMaps.put(hashMap, details.startIndex, new StyleBuilderImpl().setLegendStyle(legendStyle).build());
                    // UNDEFINED at the end index makes getStyle fall back to the segment-type
                    // styles after the feature.
                    StyleMaps.put(hashMap, details.startIndex + details.length, new StyleBuilderImpl().setLegendStyle(LegendStyle.LEGEND_STYLE_UNDEFINED).build());
                }
            }
        }
        // ImmutableSortedMap.copyOf orders the boundaries by ascending Integer index.
        return ImmutableSortedMap.copyOf(hashMap);
    }

    @Override
    public final PolylineStyle getStyle(StyleRequest styleRequest, boolean active, boolean selected) {
        TripState.RouteInfo.Segment.SegmentType segmentType = av.a(styleRequest.getSegmentType().a());
        LegendStyle legendStyle = av.a(styleRequest.getLegendStyle());
        // Any defined legend style wins over the segment type, and a new style is requested from
        // the factory for it.
        if (legendStyle != LegendStyle.LEGEND_STYLE_UNDEFINED) {
            return this.styleFactory.createStyle(legendStyle);
        }
        // Selected and active uses the primary table, selected and inactive the inactive table,
        // and unselected the secondary table.
        if (selected) {
            return active ? this.legendStyles.getPrimaryStyle(segmentType) : this.legendStyles.getInactiveStyle(segmentType);
        }
        return this.legendStyles.getSecondaryStyle(segmentType);
    }
}

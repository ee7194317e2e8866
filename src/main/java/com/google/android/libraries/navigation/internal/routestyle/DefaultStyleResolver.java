/*
 * Resolves the polyline style for a route segment from its traffic type and the route's role
 * (primary, inactive primary or secondary), and maps a feature style to a legend style. create()
 * fills one EnumMap per role from the static LegendStyle constants through a StyleFactory. Each
 * role's UNKNOWN_STYLE entry doubles as that role's default. The resolver is handed out through a
 * ListenableFuture. After construction the getters only read the maps and defaults.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import com.google.android.libraries.navigation.internal.abx.an;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.abx.bs;
import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle;
import com.google.android.libraries.navigation.internal.protos.IconRef;
import com.google.android.libraries.navigation.internal.protos.TripState;
import com.google.android.libraries.navigation.internal.styling.PolylineStyle;
import com.google.android.libraries.navigation.internal.styling.StyleFactory;

import java.util.EnumMap;
import java.util.Map;

public class DefaultStyleResolver implements StyleResolver {
    /**
     * These nine constants are assigned in the static block at the end of the class; each role
     * gets a plain style, a stop-and-go style and a slow style.
     */
    private static final LegendStyle primaryRouteInactiveSlowStyle;
    private static final LegendStyle primaryRouteInactiveStopAndGoStyle;
    private static final LegendStyle primaryRouteInactiveStyle;
    private static final LegendStyle primaryRouteSlowStyle;
    private static final LegendStyle primaryRouteStopAndGoStyle;
    private static final LegendStyle primaryRouteStyle;
    private static final LegendStyle secondaryRouteSlowStyle;
    private static final LegendStyle secondaryRouteStopAndGoStyle;
    private static final LegendStyle secondaryRouteStyle;
    private final PolylineStyle inactiveDefaultStyle;
    /**
     * Each of the three maps holds exactly the UNKNOWN_STYLE, TRAFFIC_JAM and SLOWER_TRAFFIC keys;
     * the matching default field is the same object as the UNKNOWN_STYLE entry and serves every
     * other segment type.
     */
    private final Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> inactiveStyles;
    private final Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> primaryStyles;
    private final PolylineStyle primaryDefaultStyle;
    private final PolylineStyle secondaryDefaultStyle;
    private final Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> secondaryStyles;
    public static final com.google.android.libraries.navigation.internal.aay.c_2 logger = com.google.android.libraries.navigation.internal.aay.c_2.a("com/google/android/libraries/navigation/internal/dz/bk");

    private DefaultStyleResolver(Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> primaryMap, PolylineStyle primaryDefault, Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> inactiveMap, PolylineStyle inactiveDefault, Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> secondaryMap, PolylineStyle secondaryDefault) {
        this.primaryStyles = primaryMap;
        this.primaryDefaultStyle = primaryDefault;
        this.inactiveStyles = inactiveMap;
        this.inactiveDefaultStyle = inactiveDefault;
        this.secondaryStyles = secondaryMap;
        this.secondaryDefaultStyle = secondaryDefault;
    }

    /**
     * The marker is never read. Because Map and Map<SegmentType, PolylineStyle> have the same
     * erasure, the extra byte parameter is what keeps this public raw-typed signature from
     * clashing with the private constructor.
     */
    public DefaultStyleResolver(Map primaryMap, PolylineStyle primaryDefault, Map inactiveMap, PolylineStyle inactiveDefault, Map secondaryMap, PolylineStyle secondaryDefault, byte marker) {
        this(primaryMap, primaryDefault, inactiveMap, inactiveDefault, secondaryMap, secondaryDefault);
    }

    /**
     * Builds the three role tables synchronously, then creates the resolver from a callback and
     * returns the future variable that the callback passes it to.
     */
    public static ListenableFuture<StyleResolver> create(StyleFactory styleFactory) {
        bs future = new bs<>();
        Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> primaryMap = new EnumMap(TripState.RouteInfo.Segment.SegmentType.class);
        Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> inactiveMap = new EnumMap(TripState.RouteInfo.Segment.SegmentType.class);
        Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> secondaryMap = new EnumMap(TripState.RouteInfo.Segment.SegmentType.class);
        // Each build method fills its map and returns that role's default; all three must run
        // before the callback, because complete() captures these maps and defaults.
        PolylineStyle primaryDefault = buildPrimaryStyles(styleFactory, primaryMap);
        PolylineStyle inactiveDefault = buildInactiveStyles(styleFactory, inactiveMap);
        PolylineStyle secondaryDefault = buildSecondaryStyles(styleFactory, secondaryMap);
        // Futures.allAsList over three immediateFuture values is already complete and holds the
        // three defaults; the handler's a(Object) ignores that list and builds the resolver from
        // the captured locals.
        com.google.android.libraries.navigation.internal.aao.c_2.a(Futures.allAsList(Futures.immediateFuture(primaryDefault), Futures.immediateFuture(inactiveDefault), Futures.immediateFuture(secondaryDefault)), new an() {
            private final void complete() {
                future.a(new DefaultStyleResolver(primaryMap, primaryDefault, inactiveMap, inactiveDefault, secondaryMap, secondaryDefault, (byte) 0));
            }

            @Override
            public void a(Object result) {
                complete();
            }

            @Override
            public void a(Throwable th) {
            }
        }, z_2.INSTANCE);
        return future;
    }

    /**
     * Primary role: the plain primary-route style is both the UNKNOWN_STYLE entry and the returned
     * default, while TRAFFIC_JAM and SLOWER_TRAFFIC get the stop-and-go and slow variants.
     */
    private static PolylineStyle buildPrimaryStyles(StyleFactory styleFactory, Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> map) {
        PolylineStyle defaultStyle = styleFactory.createStyle(primaryRouteStyle);
        map.put(TripState.RouteInfo.Segment.SegmentType.UNKNOWN_STYLE, defaultStyle);
        map.put(TripState.RouteInfo.Segment.SegmentType.TRAFFIC_JAM, styleFactory.createStyle(primaryRouteStopAndGoStyle));
        map.put(TripState.RouteInfo.Segment.SegmentType.SLOWER_TRAFFIC, styleFactory.createStyle(primaryRouteSlowStyle));
        return defaultStyle;
    }

    /**
     * The inactive primary role follows the same layout, built from the inactive legend constants.
     */
    private static PolylineStyle buildInactiveStyles(StyleFactory styleFactory, Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> map) {
        PolylineStyle defaultStyle = styleFactory.createStyle(primaryRouteInactiveStyle);
        map.put(TripState.RouteInfo.Segment.SegmentType.UNKNOWN_STYLE, defaultStyle);
        map.put(TripState.RouteInfo.Segment.SegmentType.TRAFFIC_JAM, styleFactory.createStyle(primaryRouteInactiveStopAndGoStyle));
        map.put(TripState.RouteInfo.Segment.SegmentType.SLOWER_TRAFFIC, styleFactory.createStyle(primaryRouteInactiveSlowStyle));
        return defaultStyle;
    }

    /**
     * The secondary role follows the same layout, built from the secondary-route legend constants.
     */
    private static PolylineStyle buildSecondaryStyles(StyleFactory styleFactory, Map<TripState.RouteInfo.Segment.SegmentType, PolylineStyle> map) {
        PolylineStyle defaultStyle = styleFactory.createStyle(secondaryRouteStyle);
        map.put(TripState.RouteInfo.Segment.SegmentType.UNKNOWN_STYLE, defaultStyle);
        map.put(TripState.RouteInfo.Segment.SegmentType.TRAFFIC_JAM, styleFactory.createStyle(secondaryRouteStopAndGoStyle));
        map.put(TripState.RouteInfo.Segment.SegmentType.SLOWER_TRAFFIC, styleFactory.createStyle(secondaryRouteSlowStyle));
        return defaultStyle;
    }

    @Override
    public final LegendStyle getLegendStyle(IconRef.Feature.FeatureStyle featureStyle) {
        // A null styleData is read as the proto's default instance. forNumber returns null for a
        // number the enum does not know, and the next step folds that into UNDEFINED.
        LegendStyle forNumber = LegendStyle.forNumber((featureStyle.styleData == null ? IconRef.Feature.FeatureStyle.FeatureStyleData.DEFAULT_INSTANCE : featureStyle.styleData).legendStyleValue);
        if (forNumber == null) {
            forNumber = LegendStyle.LEGEND_STYLE_UNDEFINED;
        }
        // Undefined and unknown values both end at the jamcident primary-route style, so this
        // method never returns LEGEND_STYLE_UNDEFINED.
        return forNumber == LegendStyle.LEGEND_STYLE_UNDEFINED ? LegendStyle.LEGEND_STYLE_JAMCIDENT_PRIMARY_ROUTE : forNumber;
    }

    @Override
    public final PolylineGenerator getGenerator(GeneratorHost generatorHost) {
        // The host builds the generator and receives this resolver so the generator can query it.
        return generatorHost.createGenerator(this);
    }

    @Override
    public final PolylineStyle getPrimaryStyle(TripState.RouteInfo.Segment.SegmentType segmentType) {
        // For any type other than the three stored ones, the lookup falls back to the default,
        // which is the same style stored under UNKNOWN_STYLE. EnumMap.containsKey(null) returns
        // false, so a null type also gets the default. The same rule holds for the inactive and
        // secondary lookups below.
        return this.primaryStyles.containsKey(segmentType) ? this.primaryStyles.get(segmentType) : this.primaryDefaultStyle;
    }

    @Override
    public final PolylineStyle getInactiveStyle(TripState.RouteInfo.Segment.SegmentType segmentType) {
        return this.inactiveStyles.containsKey(segmentType) ? this.inactiveStyles.get(segmentType) : this.inactiveDefaultStyle;
    }

    @Override
    public final PolylineStyle getSecondaryStyle(TripState.RouteInfo.Segment.SegmentType segmentType) {
        return this.secondaryStyles.containsKey(segmentType) ? this.secondaryStyles.get(segmentType) : this.secondaryDefaultStyle;
    }

    static {
        // Runs once at class initialization, so these constants are set before create() or any
        // instance reads them.
        primaryRouteStyle = LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE;
        primaryRouteStopAndGoStyle = LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_STOP_AND_GO;
        primaryRouteSlowStyle = LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_SLOW;
        primaryRouteInactiveStyle = LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE;
        primaryRouteInactiveStopAndGoStyle = LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE_STOP_AND_GO;
        primaryRouteInactiveSlowStyle = LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_INACTIVE_SLOW;
        secondaryRouteStyle = LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE;
        secondaryRouteStopAndGoStyle = LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE_STOP_AND_GO;
        secondaryRouteSlowStyle = LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE_SLOW;
    }
}

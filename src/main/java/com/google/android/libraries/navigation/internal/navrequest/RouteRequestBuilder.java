/*
 * Turns a base directions request into the request to send. It copies the base request, then
 * layers on a resolved travel mode, an optional route token, a primary or secondary location
 * context, client options, per-key feature values and a traffic report. Callers set the public
 * fields and call setPrimaryLocation or setSecondaryLocation, then call build. build reads that
 * state without changing it and starts from a fresh copy of baseRequest each time. The
 * RequestModifier runs partway through build, so the steps after it start from what it left in the
 * builder. RouteRequestFactory creates instances with a modifier and flags from its providers.
 */
package com.google.android.libraries.navigation.internal.navrequest;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.clientinfo.ClientOptions;
import com.google.android.libraries.navigation.internal.config.FeatureFlags;
import com.google.android.libraries.navigation.internal.directions.RoutingParameters;
import com.google.android.libraries.navigation.internal.directions.LocationContexts;
import com.google.android.libraries.navigation.internal.directions.TrafficReportRequest;
import com.google.android.libraries.navigation.internal.directions.TravelModeSpec;
import com.google.android.libraries.navigation.internal.directions.TripOptions;
import com.google.android.libraries.navigation.internal.features.FeatureIds;
import com.google.android.libraries.navigation.internal.features.FeatureRequests;
import com.google.android.libraries.navigation.internal.traffic.TrafficTypes;
import com.google.android.libraries.navigation.internal.travel.PassSettings;
import com.google.android.libraries.navigation.internal.travel.RouteToken;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.ags.ByteString;
import com.google.android.libraries.navigation.internal.requests.NavRequests;

import java.util.EnumMap;
import java.util.Map;

public final class RouteRequestBuilder {
    private final NavRequests.DirectionsRequest baseRequest;
    private final TravelMode defaultTravelMode;
    private final RequestModifier requestModifier;
    /**
     * Negative means no value. The constructor sets -1.0, and build writes the secondary context's
     * value only when this is zero or more.
     */
    private double secondaryValue;
    /**
     * Per-key overrides read by build, where each Integer is read according to its key's ordinal:
     * nonzero as true for on/off settings, and an enum number or count for others. When the map is
     * null, feature requests and the other key-driven fields stay as the base request and modifier
     * left them.
     */
    public EnumMap<GnssEmptyHolderB, Integer> featureValues = null;
    /**
     * Kept apart from primaryLocation so that any call to setPrimaryLocation, even with null,
     * sends build down the primary branch and suppresses the secondary context.
     */
    private boolean hasPrimaryLocation = false;
    private ByteString primaryLocation = null;
    private ByteString secondaryLocation = null;
    /**
     * When set, this wins over both the base request's travel mode spec and defaultTravelMode.
     */
    public TravelMode travelMode = null;
    /**
     * Copied into the traffic report request only when not null.
     */
    public ByteString vehicleInfo = null;
    /**
     * Copied into the request only when not null; otherwise whatever token the base request
     * carried stays.
     */
    public RouteToken routeToken = null;
    /**
     * Read only by applyTrafficType, which does nothing while isEnabled() is false.
     */
    private final FeatureFlags flags;

    /**
     * Stores its arguments without checks; RouteRequestFactory checks all four for null before
     * calling this.
     */
    public RouteRequestBuilder(RequestModifier requestModifier, FeatureFlags flags, NavRequests.DirectionsRequest request, TravelMode travelMode) {
        this.requestModifier = requestModifier;
        this.flags = flags;
        this.baseRequest = request;
        this.defaultTravelMode = travelMode;
        this.secondaryValue = -1.0d;
    }

    /**
     * Copies the current traffic settings, or the default instance when there are none, and sets
     * the type converted by TrafficTypes.toProto. It then stores the rebuilt settings on
     * parametersBuilder along with their presence bit.
     */
    private final void applyTrafficType(RoutingParameters.Builder parametersBuilder, int trafficType) {
        if (this.flags.isEnabled()) {
            RoutingParameters.TrafficSettings settings = parametersBuilder.instance.trafficSettings;
            if (settings == null) {
                settings = RoutingParameters.TrafficSettings.DEFAULT_INSTANCE;
            }
            RoutingParameters.TrafficSettings.Builder settingsBuilder = settings.newBuilder();
            // mergeFrom copies the existing settings into the new builder, so fields other than
            // the traffic type are kept.
            settingsBuilder.mergeFrom(settings);
            RoutingParameters.TrafficSettings.TrafficType type = TrafficTypes.toProto(trafficType);
            // This guard precedes every write to a builder's instance in this class: copyOnWrite
            // is called first whenever that instance is not mutable, and only then are its fields
            // assigned.
            if (!settingsBuilder.instance.isMutable()) {
                settingsBuilder.copyOnWrite();
            }
            RoutingParameters.TrafficSettings mutableSettings = settingsBuilder.instance;
            mutableSettings.trafficType = type.number;
            mutableSettings.bitField0 |= 1;
            RoutingParameters.TrafficSettings builtSettings = (RoutingParameters.TrafficSettings) ((ProtoMessage) settingsBuilder.build());
            if (!parametersBuilder.instance.isMutable()) {
                parametersBuilder.copyOnWrite();
            }
            RoutingParameters parameters = parametersBuilder.instance;
            // getClass() throws NullPointerException when the built message is null; this is the
            // null check made before each message is stored in this class.
            builtSettings.getClass();
            parameters.trafficSettings = builtSettings;
            parameters.bitField0 |= 1048576;
        }
    }

    /**
     * Maps key ordinals 7 through 10 to their FeatureIds constants and adds a feature request,
     * reading the entry's value as a FeatureRequest.Mode number. Any other ordinal returns without
     * a change. For example, an entry at ordinal 9 with value v adds RAW_TRAFFIC_DATA with
     * Mode.forNumber(v).
     */
    private static void applyFeature(RoutingParameters.Builder parametersBuilder, Map.Entry<GnssEmptyHolderB, Integer> entry) {
        int featureId;
        switch (entry.getKey().ordinal()) {
            case 7:
                featureId = FeatureIds.INTERSECTION_EXPERIMENT;
                break;
            case 8:
                featureId = FeatureIds.DEFAULT_TRAFFIC_DATA;
                break;
            case 9:
                featureId = FeatureIds.RAW_TRAFFIC_DATA;
                break;
            case 10:
                featureId = FeatureIds.EV_SIGNALS;
                break;
            default:
                return;
        }
        FeatureRequests.addFeature(featureId, parametersBuilder, RoutingParameters.FeatureRequest.Mode.forNumber(entry.getValue().intValue()));
    }

    /**
     * The steps run in a fixed order: travel mode spec, route token, modifier, location context,
     * client options, feature values and traffic report. Routing parameters and trip options are
     * stored back last, and the request is built only at the end.
     */
    public final NavRequests.DirectionsRequest build() {
        TravelModeSpec modeSpec = this.baseRequest.travelModeSpec;
        if (modeSpec == null) {
            modeSpec = TravelModeSpec.DEFAULT_INSTANCE;
        }
        // An explicit travelMode wins. Otherwise a STRICT spec keeps its own mode, or MIXED if
        // that number is unknown. Any other strictness, including an unknown number read as
        // BLENDED, uses defaultTravelMode. For example, with travelMode null and a STRICT base
        // spec holding an unrecognized mode number, the request gets MIXED.
        TravelMode travelMode = this.travelMode;
        if (travelMode == null) {
            TravelModeSpec.Strictness strictness = TravelModeSpec.Strictness.forNumber(modeSpec.strictness);
            if (strictness == null) {
                strictness = TravelModeSpec.Strictness.BLENDED;
            }
            if (strictness == TravelModeSpec.Strictness.STRICT) {
                TravelMode specMode = TravelMode.forNumber(modeSpec.travelMode);
                travelMode = specMode != null ? specMode : TravelMode.MIXED;
            } else {
                travelMode = this.defaultTravelMode;
            }
        }
        NavRequests.DirectionsRequest request = this.baseRequest;
        NavRequests.DirectionsRequest.Builder requestBuilder = request.toBuilder();
        // Whatever the base spec held, the spec written back carries the resolved mode as STRICT,
        // with fallbackEnabled and autoSwitchEnabled set false.
        TravelModeSpec.Builder specBuilder = modeSpec.toBuilder();
        if (!specBuilder.instance.isMutable()) {
            specBuilder.copyOnWrite();
        }
        TravelModeSpec modeSpec2 = specBuilder.instance;
        modeSpec2.travelMode = travelMode.number;
        // Each field write in this class is paired with OR-ing a bit into the same message's
        // bitField0 or bitField1. Clearing a field, as done for locationAvoidance and reportIndex,
        // ANDs that bit out instead.
        modeSpec2.bitField0 |= 1;
        if (!specBuilder.instance.isMutable()) {
            specBuilder.copyOnWrite();
        }
        TravelModeSpec modeSpec3 = specBuilder.instance;
        TravelModeSpec.Strictness strict = TravelModeSpec.Strictness.STRICT;
        modeSpec3.strictness = strict.number;
        modeSpec3.bitField0 |= 2;
        if (!specBuilder.instance.isMutable()) {
            specBuilder.copyOnWrite();
        }
        TravelModeSpec modeSpec4 = specBuilder.instance;
        modeSpec4.bitField0 |= 2048;
        modeSpec4.fallbackEnabled = false;
        if (!specBuilder.instance.isMutable()) {
            specBuilder.copyOnWrite();
        }
        TravelModeSpec modeSpec5 = specBuilder.instance;
        modeSpec5.bitField0 |= 16;
        modeSpec5.autoSwitchEnabled = false;
        TravelModeSpec builtSpec = (TravelModeSpec) ((ProtoMessage) specBuilder.build());
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        NavRequests.DirectionsRequest request2 = requestBuilder.instance;
        builtSpec.getClass();
        request2.travelModeSpec = builtSpec;
        request2.bitField0 |= 1;
        // Set after the travel mode spec, so the modifier below can see both.
        RouteToken routeToken = this.routeToken;
        if (routeToken != null) {
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            NavRequests.DirectionsRequest request3 = requestBuilder.instance;
            routeToken.getClass();
            request3.routeToken = routeToken;
            request3.bitField1 |= 32768;
        }
        // The modifier sees the request after travel mode and route token are set. Its return
        // value is dropped, so it has effect only by changing requestBuilder. Client options,
        // routing parameters and trip options are later read from this builder and changed only in
        // the fields build sets. A location context set below replaces the modifier's.
        this.requestModifier.modify(requestBuilder);
        // Exactly one branch runs. After setPrimaryLocation, any secondary location is ignored,
        // and a null primary location then adds no context at all.
        if (this.hasPrimaryLocation) {
            ByteString primaryLocation = this.primaryLocation;
            if (primaryLocation != null) {
                LocationContexts.Primary.Builder primaryBuilder = LocationContexts.Primary.DEFAULT_INSTANCE.newBuilder();
                ByteString location = Preconditions.checkNotNull(primaryLocation);
                if (!primaryBuilder.instance.isMutable()) {
                    primaryBuilder.copyOnWrite();
                }
                LocationContexts.Primary primary = primaryBuilder.instance;
                location.getClass();
                primary.bitField0 |= 1;
                primary.location = location;
                if (!requestBuilder.instance.isMutable()) {
                    requestBuilder.copyOnWrite();
                }
                NavRequests.DirectionsRequest request4 = requestBuilder.instance;
                LocationContexts.Primary builtPrimary = (LocationContexts.Primary) ((ProtoMessage) primaryBuilder.build());
                builtPrimary.getClass();
                request4.primaryContext = builtPrimary;
                request4.bitField0 |= 33554432;
            }
        } else {
            ByteString secondaryLocation = this.secondaryLocation;
            if (secondaryLocation != null) {
                LocationContexts.Secondary.Builder secondaryBuilder = LocationContexts.Secondary.DEFAULT_INSTANCE.newBuilder();
                ByteString location = Preconditions.checkNotNull(secondaryLocation);
                if (!secondaryBuilder.instance.isMutable()) {
                    secondaryBuilder.copyOnWrite();
                }
                LocationContexts.Secondary secondary = secondaryBuilder.instance;
                location.getClass();
                secondary.bitField0 |= 1;
                secondary.location = location;
                // The value is truncated toward zero to an int, so 12.7 becomes 12. A negative
                // value, such as the constructor's -1.0, leaves the value field unset.
                double value = this.secondaryValue;
                if (value >= 0.0d) {
                    int intValue = (int) value;
                    if (!secondaryBuilder.instance.isMutable()) {
                        secondaryBuilder.copyOnWrite();
                    }
                    LocationContexts.Secondary secondary2 = secondaryBuilder.instance;
                    secondary2.bitField0 |= 2;
                    secondary2.value = intValue;
                }
                if (!requestBuilder.instance.isMutable()) {
                    requestBuilder.copyOnWrite();
                }
                NavRequests.DirectionsRequest request5 = requestBuilder.instance;
                LocationContexts.Secondary builtSecondary = (LocationContexts.Secondary) ((ProtoMessage) secondaryBuilder.build());
                builtSecondary.getClass();
                request5.secondaryContext = builtSecondary;
                request5.bitField0 |= 8388608;
            }
        }
        // Client options start from the request's current ones, including any the modifier set,
        // and only enabled is forced to false.
        ClientOptions currentClientOptions = requestBuilder.instance.clientOptions;
        ClientOptions clientOptionsBase = currentClientOptions == null ? ClientOptions.DEFAULT_INSTANCE : currentClientOptions;
        ClientOptions.Builder clientOptionsBuilder = clientOptionsBase.toBuilder();
        if (!clientOptionsBuilder.instance.isMutable()) {
            clientOptionsBuilder.copyOnWrite();
        }
        ClientOptions clientOptions = clientOptionsBuilder.instance;
        clientOptions.bitField0 |= 16;
        clientOptions.enabled = false;
        ClientOptions builtClientOptions = (ClientOptions) ((ProtoMessage) clientOptionsBuilder.build());
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        NavRequests.DirectionsRequest request6 = requestBuilder.instance;
        builtClientOptions.getClass();
        request6.clientOptions = builtClientOptions;
        request6.bitField1 |= 16384;
        // Routing parameters and trip options are copied into builders here. Both are stored back
        // into the request at the end, whether or not any feature value touched them.
        RoutingParameters currentParameters = requestBuilder.instance.routingParameters;
        RoutingParameters parametersBase = currentParameters == null ? RoutingParameters.DEFAULT_INSTANCE : currentParameters;
        RoutingParameters.Builder parametersBuilder = parametersBase.toBuilder();
        TripOptions currentTripOptions = requestBuilder.instance.tripOptions;
        TripOptions tripOptionsBase = currentTripOptions == null ? TripOptions.DEFAULT_INSTANCE : currentTripOptions;
        TripOptions.Builder tripOptionsBuilder = tripOptionsBase.toBuilder();
        if (this.featureValues != null) {
            if (!parametersBuilder.instance.isMutable()) {
                parametersBuilder.copyOnWrite();
            }
            // A non-null featureValues map starts feature requests from a new empty list, dropping
            // any carried over from the base request or modifier, before applyFeature adds
            // entries.
            parametersBuilder.instance.featureRequests = new java.util.ArrayList<>();
            // Entries come in the EnumMap's key order, and a null value throws
            // NullPointerException from checkNotNull. For on/off keys any nonzero value means
            // true, so 2 and -1 both set the field true.
            for (Map.Entry<GnssEmptyHolderB, Integer> entry : Preconditions.checkNotNull(this.featureValues).entrySet()) {
                GnssEmptyHolderB feature = Preconditions.checkNotNull(entry.getKey());
                int intValue = Preconditions.checkNotNull(entry.getValue()).intValue();
                switch (feature.ordinal()) {
                    // Ordinals 0 through 2 leave the request unchanged.
                    case 0:
                    case 1:
                    case 2:
                        PassSettings.PassType passType = PassSettings.PassType.UNKNOWN_PASS_TYPE;
                        continue;
                    case 3:
                        boolean z = intValue != 0;
                        if (!parametersBuilder.instance.isMutable()) {
                            parametersBuilder.copyOnWrite();
                        }
                        RoutingParameters parameters1 = parametersBuilder.instance;
                        parameters1.bitField0 |= 1;
                        parameters1.detailedErrorEnums = z;
                        break;
                    case 4:
                        boolean z2 = intValue != 0;
                        if (!parametersBuilder.instance.isMutable()) {
                            parametersBuilder.copyOnWrite();
                        }
                        RoutingParameters parameters2 = parametersBuilder.instance;
                        parameters2.bitField0 |= 2;
                        parameters2.graduatedTrafficPenalty = z2;
                        break;
                    case 5:
                        // Copies the existing waypoint behavior so that only allowBackWaypoints
                        // changes.
                        RoutingParameters.WaypointBehavior behavior = parametersBuilder.instance.waypointBehavior;
                        if (behavior == null) {
                            behavior = RoutingParameters.WaypointBehavior.DEFAULT_INSTANCE;
                        }
                        RoutingParameters.WaypointBehavior.Builder behaviorBuilder = behavior.newBuilder();
                        behaviorBuilder.mergeFrom(behavior);
                        boolean z3 = intValue != 0;
                        if (!behaviorBuilder.instance.isMutable()) {
                            behaviorBuilder.copyOnWrite();
                        }
                        RoutingParameters.WaypointBehavior mutableBehavior = behaviorBuilder.instance;
                        mutableBehavior.bitField0 |= 2;
                        mutableBehavior.allowBackWaypoints = z3;
                        RoutingParameters.WaypointBehavior builtBehavior = (RoutingParameters.WaypointBehavior) ((ProtoMessage) behaviorBuilder.build());
                        if (!parametersBuilder.instance.isMutable()) {
                            parametersBuilder.copyOnWrite();
                        }
                        RoutingParameters parameters3 = parametersBuilder.instance;
                        builtBehavior.getClass();
                        parameters3.waypointBehavior = builtBehavior;
                        parameters3.bitField0 |= 524288;
                        break;
                    // This key writes the request itself rather than the routing parameters.
                    case 6:
                        boolean z4 = intValue != 0;
                        if (!requestBuilder.instance.isMutable()) {
                            requestBuilder.copyOnWrite();
                        }
                        NavRequests.DirectionsRequest request8 = requestBuilder.instance;
                        request8.bitField0 |= 2048;
                        request8.terrainEnabled = z4;
                        break;
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        applyFeature(parametersBuilder, entry);
                        break;
                    case 11:
                        // The value is read as a RequestMode number.
                        NavRequests.DirectionsRequest.RequestMode requestMode = NavRequests.DirectionsRequest.RequestMode.forNumber(intValue);
                        if (!requestBuilder.instance.isMutable()) {
                            requestBuilder.copyOnWrite();
                        }
                        NavRequests.DirectionsRequest request9 = requestBuilder.instance;
                        request9.requestMode = requestMode.number;
                        request9.bitField0 |= 1024;
                        break;
                    // A positive value stores locationAvoidance with its bit: 3 stores 3. Zero or
                    // a negative value such as -2 stores 0 and ANDs the same bit out.
                    case 12:
                        if (!requestBuilder.instance.isMutable()) {
                            requestBuilder.copyOnWrite();
                        }
                        NavRequests.DirectionsRequest request10 = requestBuilder.instance;
                        if (intValue > 0) {
                            request10.bitField0 |= 512;
                            request10.locationAvoidance = intValue;
                            break;
                        } else {
                            request10.bitField0 &= -513;
                            request10.locationAvoidance = 0;
                            break;
                        }
                    // Trip options have their own builder, which is stored on the request after
                    // the loop.
                    case 13:
                        boolean z5 = intValue != 0;
                        if (!tripOptionsBuilder.instance.isMutable()) {
                            tripOptionsBuilder.copyOnWrite();
                        }
                        TripOptions tripOptions = tripOptionsBuilder.instance;
                        tripOptions.bitField0 |= 1;
                        tripOptions.generateTestTripId = z5;
                        break;
                    case 14:
                        // Pass settings are built fresh from the default instance, so only enabled
                        // is carried and any pass settings already present are replaced.
                        PassSettings.Builder passBuilder = PassSettings.DEFAULT_INSTANCE.newBuilder();
                        boolean z6 = intValue != 0;
                        if (!passBuilder.instance.isMutable()) {
                            passBuilder.copyOnWrite();
                        }
                        PassSettings passSettings = passBuilder.instance;
                        passSettings.bitField0 |= 1;
                        passSettings.enabled = z6;
                        PassSettings builtPassSettings = (PassSettings) ((ProtoMessage) passBuilder.build());
                        if (!parametersBuilder.instance.isMutable()) {
                            parametersBuilder.copyOnWrite();
                        }
                        RoutingParameters parameters6 = parametersBuilder.instance;
                        builtPassSettings.getClass();
                        parameters6.passSettings = builtPassSettings;
                        parameters6.bitField0 |= 131072;
                        break;
                    // Has an effect only when flags.isEnabled() is true.
                    case 15:
                        applyTrafficType(parametersBuilder, intValue);
                        break;
                }
            }
        }
        // The traffic report is written on every call, whether or not featureValues is set. Its
        // type becomes TRIP_TRAFFIC_REPORT_NAVIGATION, reportIndex is cleared to 0, and
        // vehicleInfo is added when present.
        TrafficReportRequest trafficReport = parametersBuilder.instance.trafficReport;
        if (trafficReport == null) {
            trafficReport = TrafficReportRequest.DEFAULT_INSTANCE;
        }
        TrafficReportRequest.Builder reportBuilder = trafficReport.toBuilder();
        TrafficReportRequest.ReportType reportType = TrafficReportRequest.ReportType.TRIP_TRAFFIC_REPORT_NAVIGATION;
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        TrafficReportRequest report2 = reportBuilder.instance;
        report2.reportType = reportType.number;
        report2.bitField0 |= 64;
        if (!reportBuilder.instance.isMutable()) {
            reportBuilder.copyOnWrite();
        }
        TrafficReportRequest report3 = reportBuilder.instance;
        report3.bitField0 &= -257;
        report3.reportIndex = 0;
        ByteString vehicleInfo = this.vehicleInfo;
        if (vehicleInfo != null) {
            if (!reportBuilder.instance.isMutable()) {
                reportBuilder.copyOnWrite();
            }
            TrafficReportRequest report4 = reportBuilder.instance;
            vehicleInfo.getClass();
            report4.bitField0 |= 1;
            report4.vehicleInfo = vehicleInfo;
        }
        if (!parametersBuilder.instance.isMutable()) {
            parametersBuilder.copyOnWrite();
        }
        RoutingParameters parameters7 = parametersBuilder.instance;
        TrafficReportRequest builtReport = (TrafficReportRequest) ((ProtoMessage) reportBuilder.build());
        builtReport.getClass();
        parameters7.trafficReport = builtReport;
        parameters7.bitField0 |= 256;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        NavRequests.DirectionsRequest request11 = requestBuilder.instance;
        RoutingParameters builtParameters = (RoutingParameters) ((ProtoMessage) parametersBuilder.build());
        builtParameters.getClass();
        request11.routingParameters = builtParameters;
        request11.bitField0 |= 4;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        NavRequests.DirectionsRequest request12 = requestBuilder.instance;
        TripOptions builtTripOptions = (TripOptions) ((ProtoMessage) tripOptionsBuilder.build());
        builtTripOptions.getClass();
        request12.tripOptions = builtTripOptions;
        request12.bitField0 |= 16;
        return (NavRequests.DirectionsRequest) ((ProtoMessage) requestBuilder.build());
    }

    /**
     * No method resets hasPrimaryLocation, so once this is called, every later build takes the
     * primary branch and setSecondaryLocation no longer affects built requests.
     */
    public final RouteRequestBuilder setPrimaryLocation(ByteString location) {
        this.hasPrimaryLocation = true;
        this.primaryLocation = location;
        return this;
    }

    /**
     * Stores the secondary location and its value, where a negative value means none. Both are
     * ignored once setPrimaryLocation has been called.
     */
    public final RouteRequestBuilder setSecondaryLocation(ByteString location, double value) {
        this.secondaryLocation = location;
        this.secondaryValue = value;
        return this;
    }
}

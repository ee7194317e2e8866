/*
 * Declares the chained setters and final build step of a RouteLabelRequest builder. Each setter
 * returns the builder so calls can chain, and build produces the request that RouteLabelFactory
 * reads.
 */
package com.google.android.libraries.navigation.internal.routelabels;

import com.google.android.libraries.navigation.internal.directions.DirectionsRequest;
import com.google.android.libraries.navigation.internal.labels.LabelMessage;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;

abstract class OptionsBuilder {
    public OptionsBuilder() {}

    /**
     * Called after the setters; RouteLabelFactory returns a default response when the built
     * request lacks a route message or a secondary descriptor.
     */
    public abstract RouteLabelRequest build();

    /**
     * Count and step index reach the label source's getLabels through the request when the summary
     * text is not a fixed string.
     */
    public abstract OptionsBuilder setCount(int count);

    public abstract OptionsBuilder setFocused(boolean focused);
    /**
     * RouteLabelFactory passes null here.
     */
    public abstract OptionsBuilder setListener(DirectionsRequest.RouteCallback multiRouteListener);
    public abstract OptionsBuilder setDimmed(boolean dimmed);
    public abstract OptionsBuilder setCompact(boolean compact);
    public abstract OptionsBuilder setOpposite(boolean opposite);
    public abstract OptionsBuilder setAlternate(boolean alternate);
    public abstract OptionsBuilder setEmphasized(boolean emphasized);
    public abstract OptionsBuilder setCurvedRoute(boolean curvedRoute);
    public abstract OptionsBuilder setReversed(boolean reversed);
    public abstract OptionsBuilder setLabelMode(LabelMode labelMode);
    public abstract OptionsBuilder setLabelText(String text);
    public abstract OptionsBuilder setPrimaryLabel(LabelMessage primaryRouteLabelTag);
    /**
     * RouteLabelFactory fills the route, secondary and tertiary descriptors from RouteStyles in
     * buildDisplayOptions.
     */
    public abstract OptionsBuilder setRoute(RouteDescriptor primaryRoute);
    public abstract OptionsBuilder setRouteData(RouteData routeData);
    public abstract OptionsBuilder setRouteSource(RouteSource routeSource);
    public abstract OptionsBuilder setSecondaryLabel(LabelMessage secondaryRouteLabelTag);
    public abstract OptionsBuilder setSecondaryRoute(RouteDescriptor dimmedRoute);
    public abstract OptionsBuilder setStepIndex(int stepIndex);
    public abstract OptionsBuilder setTertiaryRoute(RouteDescriptor diamondRoute);
}

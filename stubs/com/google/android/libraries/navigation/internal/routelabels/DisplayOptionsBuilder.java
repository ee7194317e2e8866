// Stand-in for the navigation SDK's generated RouteLabelRequest builder: keeps each option set that a request reads.
package com.google.android.libraries.navigation.internal.routelabels;

import com.google.android.libraries.navigation.internal.directions.DirectionsRequest;
import com.google.android.libraries.navigation.internal.labels.LabelMessage;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;

final class DisplayOptionsBuilder extends OptionsBuilder {
  int count;
  boolean focused;
  boolean dimmed;
  boolean compact;
  boolean opposite;
  boolean alternate;
  boolean emphasized;
  boolean curvedRoute;
  boolean reversed;
  LabelMode labelMode;
  String labelText;
  RouteDescriptor route;
  RouteData routeData;
  RouteSource routeSource;
  RouteDescriptor secondaryRoute;
  int stepIndex;

  @Override
  public RouteLabelRequest build() {
    return new RouteLabelRequest(this);
  }

  @Override
  public OptionsBuilder setCount(int count) {
    this.count = count;
    return this;
  }

  @Override
  public OptionsBuilder setFocused(boolean focused) {
    this.focused = focused;
    return this;
  }

  @Override
  public OptionsBuilder setListener(DirectionsRequest.RouteCallback listener) {
    return this;
  }

  @Override
  public OptionsBuilder setDimmed(boolean dimmed) {
    this.dimmed = dimmed;
    return this;
  }

  @Override
  public OptionsBuilder setCompact(boolean compact) {
    this.compact = compact;
    return this;
  }

  @Override
  public OptionsBuilder setOpposite(boolean opposite) {
    this.opposite = opposite;
    return this;
  }

  @Override
  public OptionsBuilder setAlternate(boolean alternate) {
    this.alternate = alternate;
    return this;
  }

  @Override
  public OptionsBuilder setEmphasized(boolean emphasized) {
    this.emphasized = emphasized;
    return this;
  }

  @Override
  public OptionsBuilder setCurvedRoute(boolean curvedRoute) {
    this.curvedRoute = curvedRoute;
    return this;
  }

  @Override
  public OptionsBuilder setReversed(boolean reversed) {
    this.reversed = reversed;
    return this;
  }

  @Override
  public OptionsBuilder setLabelMode(LabelMode labelMode) {
    this.labelMode = labelMode;
    return this;
  }

  @Override
  public OptionsBuilder setLabelText(String labelText) {
    this.labelText = labelText;
    return this;
  }

  @Override
  public OptionsBuilder setPrimaryLabel(LabelMessage primaryLabel) {
    return this;
  }

  @Override
  public OptionsBuilder setRoute(RouteDescriptor route) {
    this.route = route;
    return this;
  }

  @Override
  public OptionsBuilder setRouteData(RouteData routeData) {
    this.routeData = routeData;
    return this;
  }

  @Override
  public OptionsBuilder setRouteSource(RouteSource routeSource) {
    this.routeSource = routeSource;
    return this;
  }

  @Override
  public OptionsBuilder setSecondaryLabel(LabelMessage secondaryLabel) {
    return this;
  }

  @Override
  public OptionsBuilder setSecondaryRoute(RouteDescriptor secondaryRoute) {
    this.secondaryRoute = secondaryRoute;
    return this;
  }

  @Override
  public OptionsBuilder setStepIndex(int stepIndex) {
    this.stepIndex = stepIndex;
    return this;
  }

  @Override
  public OptionsBuilder setTertiaryRoute(RouteDescriptor tertiaryRoute) {
    return this;
  }
}

// Stand-in for the navigation SDK's route label request: the options a DisplayOptionsBuilder collected.
package com.google.android.libraries.navigation.internal.routelabels;

import com.google.android.libraries.navigation.internal.labels.LabelSet;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;

final class RouteLabelRequest {
  private final DisplayOptionsBuilder o;

  RouteLabelRequest(DisplayOptionsBuilder options) {
    this.o = options;
  }

  LabelSource source() { return o.routeSource; }
  boolean isEmphasized() { return o.emphasized; }
  boolean isAlternate() { return o.alternate; }
  boolean isCompact() { return o.compact; }
  boolean isReversed() { return o.reversed; }
  boolean hasPosition() { return o.focused; }
  RouteDescriptor getPrimaryDescriptor() { return o.route; }
  RouteDescriptor getSecondaryDescriptor() { return o.secondaryRoute; }
  LabelMode getMode() { return o.labelMode; }
  int getRouteId() { return o.routeData.routeId; }
  LabelSet getRouteMessage() { return o.routeData.labels; }
  int getStepIndex() { return o.stepIndex; }
  int getCount() { return o.count; }
  int getFormatFlags() { return (o.dimmed ? 1 : 0) | (o.opposite ? 2 : 0) | (o.curvedRoute ? 4 : 0); }
  int getTimeFlag() { return o.focused ? 1 : 0; }
  String getOptions() { return o.labelText; }
}

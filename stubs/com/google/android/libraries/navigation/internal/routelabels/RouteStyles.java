// Stand-in for the navigation SDK's route label styles: descriptors named for their use, in the config's colour.
package com.google.android.libraries.navigation.internal.routelabels;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.labels.StyleSpec;
import com.google.android.libraries.navigation.internal.rendering.RouteConfig;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;
import java.util.Arrays;
import java.util.List;

final class RouteStyles {
  static final List<StyleSpec.Kind> ALL_STYLES = Arrays.asList(StyleSpec.Kind.values());
  final Colors colors;

  RouteStyles(RouteConfig config, Resources resources) {
    colors = new Colors(config.color);
  }

  private RouteDescriptor descriptor(String name) {
    return new RouteDescriptor(name, colors.getColor());
  }

  RouteDescriptor getRouteDescriptor(boolean emphasized, boolean focused) {
    return descriptor("primary" + (emphasized ? "-emphasized" : "") + (focused ? "-focused" : ""));
  }

  RouteDescriptor getSecondaryStyle(boolean emphasized, boolean focused) {
    return descriptor("secondary" + (emphasized ? "-emphasized" : "") + (focused ? "-focused" : ""));
  }

  RouteDescriptor getTertiaryStyle(boolean emphasized, boolean compact, boolean focused) {
    return descriptor("tertiary" + (emphasized ? "-emphasized" : "") + (compact ? "-compact" : "") + (focused ? "-focused" : ""));
  }

  RouteDescriptor getTextDescriptor(Resources resources, String text, boolean compact) {
    return descriptor("text" + (compact ? "-compact" : ""));
  }

  RouteDescriptor getHeadingDescriptor(int routeId, boolean reversed) {
    return descriptor("heading-" + routeId + (reversed ? "-reversed" : ""));
  }

  RouteDescriptor getPositionDescriptor(int routeId) {
    return descriptor("position-" + routeId);
  }

  void invalidate() {}

  static final class Colors {
    private final int color;

    Colors(int color) {
      this.color = color;
    }

    int getColor() {
      return color;
    }
  }
}

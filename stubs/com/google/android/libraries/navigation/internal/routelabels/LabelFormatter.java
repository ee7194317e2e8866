// Stand-in for the navigation SDK's annotation label formatter: an annotation's text rendered as one label.
package com.google.android.libraries.navigation.internal.routelabels;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.collect.ChipAttributes;
import com.google.android.libraries.navigation.internal.directions.RouteAnnotations;
import com.google.android.libraries.navigation.internal.labels.LabelMessage;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;
import com.google.android.libraries.navigation.internal.settings.Settings;

final class LabelFormatter {
  private final LabelRenderer renderer;

  LabelFormatter(Settings settings, LabelRenderer renderer) {
    this.renderer = renderer;
  }

  LabelMessage formatLabel(Resources resources, RouteAnnotations.Annotation annotation, RouteStyles styles, RouteDescriptor route, int routeId, boolean compact) {
    RouteAnnotations.Annotation.AnnotationText text = annotation.text == null ? RouteAnnotations.Annotation.AnnotationText.DEFAULT_INSTANCE : annotation.text;
    return renderer.getRouteLabel(resources.getConfiguration(), route, ChipAttributes.of(formatText(text, routeId, compact)), ChipAttributes.empty(), false, false, compact);
  }

  static String formatText(RouteAnnotations.Annotation.AnnotationText text, int routeId, boolean compact) {
    return text.text;
  }
}

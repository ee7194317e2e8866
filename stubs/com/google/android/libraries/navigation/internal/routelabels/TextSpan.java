// Stand-in for the navigation SDK's label text span: its style descriptor and position.
package com.google.android.libraries.navigation.internal.routelabels;

import com.google.android.libraries.navigation.internal.directions.RouteAnnotations;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;

public final class TextSpan {
  public final RouteDescriptor route;
  public final RouteAnnotations.Annotation.AnnotationText.Position position;

  TextSpan(RouteDescriptor route, RouteAnnotations.Annotation.AnnotationText.Position position) {
    this.route = route;
    this.position = position;
  }
}

// Stand-in for the navigation SDK's label text span builder.
package com.google.android.libraries.navigation.internal.routelabels;

import com.google.android.libraries.navigation.internal.directions.RouteAnnotations;
import com.google.android.libraries.navigation.internal.rendering.RouteDescriptor;

public final class TextSpanBuilder {
  private RouteDescriptor route;
  private RouteAnnotations.Annotation.AnnotationText.Position position;

  public TextSpanBuilder setRoute(RouteDescriptor route) {
    this.route = route;
    return this;
  }

  public TextSpanBuilder setPosition(RouteAnnotations.Annotation.AnnotationText.Position position) {
    this.position = position;
    return this;
  }

  public TextSpan build() {
    return new TextSpan(route, position);
  }
}

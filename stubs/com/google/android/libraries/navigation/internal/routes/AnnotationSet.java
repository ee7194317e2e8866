// Stand-in for the navigation SDK's route annotation set: all annotations, the preferred ones, and the fuel-saving mark.
package com.google.android.libraries.navigation.internal.routes;

import com.google.android.libraries.navigation.internal.collect.ChipAttributes;
import com.google.android.libraries.navigation.internal.directions.RouteAnnotations;
import java.util.ArrayList;
import java.util.List;

public class AnnotationSet {
  public final List<RouteAnnotations.Annotation> all = new ArrayList<>();
  public final List<RouteAnnotations.Annotation> preferred = new ArrayList<>();
  public boolean fuelSaving;

  public ChipAttributes<RouteAnnotations.Annotation> all() {
    return ChipAttributes.of(all);
  }

  public ChipAttributes<RouteAnnotations.Annotation> preferred() {
    return ChipAttributes.of(preferred);
  }

  public boolean isFuelSaving() {
    return fuelSaving;
  }
}

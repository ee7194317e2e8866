// Stand-in for the navigation SDK's route annotations: an annotation's type, presence bits and text.
package com.google.android.libraries.navigation.internal.directions;

public final class RouteAnnotations {
  private RouteAnnotations() {}

  public static final class Annotation {
    public int bitField;
    public int type;
    public AnnotationText text;

    public enum AnnotationType {
      TYPE_UNKNOWN, TYPE_TOLLS_YES, TYPE_LESS_FUEL_CONSUMPTION;

      public static AnnotationType forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
      }
    }

    public static final class AnnotationText {
      public static final AnnotationText DEFAULT_INSTANCE = new AnnotationText("");
      public final String text;

      public AnnotationText(String text) {
        this.text = text;
      }

      public enum Position { POSITION_START, POSITION_END }
    }
  }
}

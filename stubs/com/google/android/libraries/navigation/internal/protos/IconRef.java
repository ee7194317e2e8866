// Stand-in for the navigation SDK's icon reference proto: a feature's style (data, details oneof case 4 = span).
package com.google.android.libraries.navigation.internal.protos;

public final class IconRef {
  private IconRef() {}

  public static final class Feature {
    private Feature() {}

    public static final class FeatureStyle {
      public FeatureStyleData styleData;
      public int detailsCase;
      public Object details;

      public static final class FeatureStyleData {
        public static final FeatureStyleData DEFAULT_INSTANCE = new FeatureStyleData();

        public int legendStyleValue;
        public int flags;
      }
    }

    public static final class FeatureDetails {
      public static final FeatureDetails DEFAULT_INSTANCE = new FeatureDetails();

      public int startIndex;
      public int length;
    }
  }
}

// Stand-in for the navigation SDK's feature restriction proto: its restriction mode number.
package com.google.android.libraries.navigation.internal.aeh;

import com.google.android.libraries.navigation.internal.ags.ar;

/**
 * Parser and message-info requests give null here; generated protobuf-lite messages answer them.
 */
public final class FeatureRestrictionProto extends ar<FeatureRestrictionProto, FeatureRestrictionProto.Builder> {
  public static final FeatureRestrictionProto DEFAULT_INSTANCE;

  static {
    FeatureRestrictionProto instance = new FeatureRestrictionProto();
    DEFAULT_INSTANCE = instance;
    ar.a(FeatureRestrictionProto.class, instance);
  }

  public int mode;

  private FeatureRestrictionProto() {}

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new FeatureRestrictionProto();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static final class Builder extends ar.b_2<FeatureRestrictionProto, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}

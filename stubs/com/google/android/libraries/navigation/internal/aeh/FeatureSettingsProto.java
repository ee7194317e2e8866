// Stand-in for the navigation SDK's feature settings proto: the feature restriction it carries.
package com.google.android.libraries.navigation.internal.aeh;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import com.google.android.libraries.navigation.internal.ags.ar;

public final class FeatureSettingsProto extends ar<FeatureSettingsProto, FeatureSettingsProto.Builder> {
  public static final FeatureSettingsProto DEFAULT_INSTANCE;

  static {
    FeatureSettingsProto instance = new FeatureSettingsProto();
    DEFAULT_INSTANCE = instance;
    ar.a(FeatureSettingsProto.class, instance);
  }

  public FeatureRestrictionProto restriction;

  private FeatureSettingsProto() {}

  /**
   * Message-info and is-initialized requests give null here; generated protobuf-lite messages
   * answer them and throw on unknown ones.
   */
  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new FeatureSettingsProto();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new ProtoMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  public static final class Builder extends ar.b_2<FeatureSettingsProto, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}

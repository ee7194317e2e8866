// Stand-in for the navigation SDK's driving-connection proto: whether driving is allowed.
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ags.n_2;

public final class DrivingProto extends ar<DrivingProto, DrivingProto.DrivingProtoBuilder> {
  public static final DrivingProto DEFAULT_INSTANCE;

  static {
    DrivingProto instance = new DrivingProto();
    DEFAULT_INSTANCE = instance;
    ar.a(DrivingProto.class, instance);
  }

  public n_2 allowed;

  private DrivingProto() {}

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new DrivingProto();
      case 5: return new DrivingProtoBuilder();
      case 6: return DEFAULT_INSTANCE;
      // Any other method number gives null in this stub, unlike generated protobuf-lite messages,
      // which throw UnsupportedOperationException.
      default: return null;
    }
  }

  public static final class DrivingProtoBuilder extends ar.b_2<DrivingProto, DrivingProtoBuilder> {
    DrivingProtoBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
}

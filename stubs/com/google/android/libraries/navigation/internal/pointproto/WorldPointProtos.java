// Stand-in for the navigation SDK's world-point proto: a point's x and y with their set bits.
package com.google.android.libraries.navigation.internal.pointproto;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class WorldPointProtos {
  private WorldPointProtos() {}

  public static final class WorldPointProto extends ar<WorldPointProto, WorldPointProto.Builder> {
    public static final WorldPointProto DEFAULT_INSTANCE;

    static {
      WorldPointProto instance = new WorldPointProto();
      DEFAULT_INSTANCE = instance;
      ar.a(WorldPointProto.class, instance);
    }

    public int bitField0_;
    public long x_;
    public long y_;

    private WorldPointProto() {}

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new WorldPointProto();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        // Any other method number gives null in this stub, unlike generated protobuf-lite
        // messages, which throw UnsupportedOperationException.
        default: return null;
      }
    }

    public static final class Builder extends ar.b_2<WorldPointProto, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}

// Stand-in for the navigation SDK's location context protos.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ByteString;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

public final class LocationContexts {
  private LocationContexts() {}

  /** The primary location context. */
  public static final class Primary extends ProtoMessage<Primary, Primary.Builder> {
    public static final Primary DEFAULT_INSTANCE = new Primary();

    static {
      registerDefaultInstance(Primary.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public ByteString location;

    private Primary() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new Primary();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<Primary, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }

  /** A secondary location context with its value. */
  public static final class Secondary extends ProtoMessage<Secondary, Secondary.Builder> {
    public static final Secondary DEFAULT_INSTANCE = new Secondary();

    static {
      registerDefaultInstance(Secondary.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public ByteString location;
    public int value;

    private Secondary() {}

    @Override
    public Object dynamicMethod(int method, Object arg) {
      switch (method) {
        case 4: return new Secondary();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
        default: return null;
      }
    }

    /** Builder. */
    public static final class Builder extends ProtoMessageBuilder<Secondary, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}

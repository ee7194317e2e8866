// Stand-in for the navigation SDK's toll pass settings proto.
package com.google.android.libraries.navigation.internal.travel;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** Toll pass settings. */
public final class PassSettings extends ProtoMessage<PassSettings, PassSettings.Builder> {
  public static final PassSettings DEFAULT_INSTANCE = new PassSettings();

  static {
    registerDefaultInstance(PassSettings.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public boolean enabled;

  private PassSettings() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new PassSettings();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<PassSettings, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** PassType by wire number. */
  public enum PassType {
    UNKNOWN_PASS_TYPE(0);

    public final int number;

    PassType(int number) {
      this.number = number;
    }

    public static PassType forNumber(int number) {
      for (PassType v : values()) {
        if (v.number == number) {
          return v;
        }
      }
      return null;
    }
  }
}

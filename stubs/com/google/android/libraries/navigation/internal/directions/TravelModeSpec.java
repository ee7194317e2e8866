// Stand-in for the navigation SDK's travel-mode spec proto.
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** The travel mode and how strictly it holds. */
public final class TravelModeSpec extends ProtoMessage<TravelModeSpec, TravelModeSpec.Builder> {
  public static final TravelModeSpec DEFAULT_INSTANCE = new TravelModeSpec();

  static {
    registerDefaultInstance(TravelModeSpec.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public int travelMode;
  public int strictness;
  public boolean fallbackEnabled;
  public boolean autoSwitchEnabled;

  private TravelModeSpec() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new TravelModeSpec();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<TravelModeSpec, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  /** Strictness by wire number. */
  public enum Strictness {
    BLENDED(0),
    STRICT(1);

    public final int number;

    Strictness(int number) {
      this.number = number;
    }

    public static Strictness forNumber(int number) {
      for (Strictness v : values()) {
        if (v.number == number) {
          return v;
        }
      }
      return null;
    }
  }
}

// Stand-in for the navigation SDK's client options proto.
package com.google.android.libraries.navigation.internal.clientinfo;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;

/** Client options. */
public final class ClientOptions extends ProtoMessage<ClientOptions, ClientOptions.Builder> {
  public static final ClientOptions DEFAULT_INSTANCE = new ClientOptions();

  static {
    registerDefaultInstance(ClientOptions.class, DEFAULT_INSTANCE);
  }

  public int bitField0;
  public boolean enabled;

  private ClientOptions() {}

  @Override
  public Object dynamicMethod(int method, Object arg) {
    switch (method) {
      case 4: return new ClientOptions();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      case 7: return new DefaultInstanceParser<>(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  /** Builder. */
  public static final class Builder extends ProtoMessageBuilder<ClientOptions, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}

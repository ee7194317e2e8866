// Stand-in for the navigation SDK's GunsRegisterDeviceProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class GunsRegisterDeviceProtos {
  private GunsRegisterDeviceProtos() {}

  /** A request message. */
  public static final class GunsRegisterDeviceRequestProto {
    private GunsRegisterDeviceRequestProto() {}
  }
}

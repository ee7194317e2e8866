// Stand-in for the navigation SDK's TactileLocationDetailsProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TactileLocationDetailsProtos {
  private TactileLocationDetailsProtos() {}

  /** A request message. */
  public static final class TactileLocationDetailsRequestProto {
    private TactileLocationDetailsRequestProto() {}
  }
}

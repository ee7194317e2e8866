// Stand-in for the navigation SDK's TactilePlaceDetailsProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TactilePlaceDetailsProtos {
  private TactilePlaceDetailsProtos() {}

  /** A request message. */
  public static final class TactilePlaceDetailsRequestProto {
    private TactilePlaceDetailsRequestProto() {}
  }
}

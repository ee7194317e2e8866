// Stand-in for the navigation SDK's TactileDirectionsProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TactileDirectionsProtos {
  private TactileDirectionsProtos() {}

  /** A request message. */
  public static final class TactileDirectionsRequestProto {
    private TactileDirectionsRequestProto() {}
  }
}

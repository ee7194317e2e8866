// Stand-in for the navigation SDK's TactileSearchProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TactileSearchProtos {
  private TactileSearchProtos() {}

  /** A request message. */
  public static final class TactileSearchRequestProto {
    private TactileSearchRequestProto() {}
  }
}

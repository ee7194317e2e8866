// Stand-in for the navigation SDK's TactileUpdateAliasProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TactileUpdateAliasProtos {
  private TactileUpdateAliasProtos() {}

  /** A request message. */
  public static final class TactileUpdateAliasRequestProto {
    private TactileUpdateAliasRequestProto() {}
  }
}

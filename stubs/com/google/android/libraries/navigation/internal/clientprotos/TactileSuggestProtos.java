// Stand-in for the navigation SDK's TactileSuggestProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TactileSuggestProtos {
  private TactileSuggestProtos() {}

  /** A request message. */
  public static final class TactileSuggestRequestProto {
    private TactileSuggestRequestProto() {}
  }
}

// Stand-in for the navigation SDK's SyncProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.resourceprotos;

public final class SyncProtos {
  private SyncProtos() {}

  /** A request message. */
  public static final class SyncRequestProto {
    private SyncRequestProto() {}
  }
}

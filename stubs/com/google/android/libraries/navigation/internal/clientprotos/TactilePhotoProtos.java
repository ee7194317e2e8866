// Stand-in for the navigation SDK's TactilePhotoProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TactilePhotoProtos {
  private TactilePhotoProtos() {}

  /** A request message. */
  public static final class TactilePhotoRequestProto {
    private TactilePhotoRequestProto() {}
  }
}

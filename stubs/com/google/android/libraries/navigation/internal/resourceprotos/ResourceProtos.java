// Stand-in for the navigation SDK's ResourceProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.resourceprotos;

public final class ResourceProtos {
  private ResourceProtos() {}

  /** A request message. */
  public static final class ResourceRequestProto {
    private ResourceRequestProto() {}
  }
}

// Stand-in for the navigation SDK's UserInfoProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class UserInfoProtos {
  private UserInfoProtos() {}

  /** A request message. */
  public static final class UserInfoRequest {
    private UserInfoRequest() {}
  }
}

// Stand-in for the navigation SDK's navigation data protos.
package com.google.android.libraries.navigation.internal.service;

public final class NavProto {
  private NavProto() {}

  /** A navigation data response. */
  public static final class Response {}
}

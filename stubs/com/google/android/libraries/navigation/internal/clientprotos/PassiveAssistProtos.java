// Stand-in for the navigation SDK's PassiveAssistProtos request protos (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class PassiveAssistProtos {
  private PassiveAssistProtos() {}

  /** A request message. */
  public static final class PassiveAssistRequestProto {
    private PassiveAssistRequestProto() {}
  }
}

// Stand-in for the navigation SDK's AppStartRequestProto request message (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class AppStartRequestProto {
  private AppStartRequestProto() {}
}

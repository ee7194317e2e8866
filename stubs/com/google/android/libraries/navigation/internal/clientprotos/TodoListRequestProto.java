// Stand-in for the navigation SDK's TodoListRequestProto request message (only the class is named here).
package com.google.android.libraries.navigation.internal.clientprotos;

public final class TodoListRequestProto {
  private TodoListRequestProto() {}
}

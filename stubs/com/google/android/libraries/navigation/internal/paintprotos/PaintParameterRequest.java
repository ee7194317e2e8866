// Stand-in for the navigation SDK's PaintParameterRequest request message (only the class is named here).
package com.google.android.libraries.navigation.internal.paintprotos;

public final class PaintParameterRequest {
  private PaintParameterRequest() {}
}

// Stand-in for the navigation SDK's invalid-protocol-buffer exception.
package com.google.android.libraries.navigation.internal.ags;

import java.io.IOException;

public class bg_2 extends IOException {
  public bg_2(Throwable cause) {
    super(cause);
  }

  public bg_2(String message) {
    super(message);
  }
}

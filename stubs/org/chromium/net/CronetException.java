// Stand-in for Cronet's request failure exception.
package org.chromium.net;

import java.io.IOException;

public class CronetException extends IOException {
  public CronetException(String message, Throwable cause) {
    super(message, cause);
  }
}

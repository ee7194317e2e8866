// Stand-in for the SDK's shaded Guava BaseEncoding accessor (encoding.TextEncoding): base64.
package encoding;

import com.google.common.io.BaseEncoding;

public final class TextEncoding {
  private TextEncoding() {}

  public static BaseEncoding getDefault() {
    return BaseEncoding.base64();
  }
}

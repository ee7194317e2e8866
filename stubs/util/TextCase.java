// Stand-in for the SDK's shaded ASCII case helper (util.TextCase), backed by Guava's Ascii.
package util;

import com.google.common.base.Ascii;

public final class TextCase {
  private TextCase() {}

  public static String normalize(String text) {
    return text == null ? "" : Ascii.toLowerCase(text);
  }
}

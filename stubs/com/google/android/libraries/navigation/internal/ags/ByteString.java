// Stand-in for the navigation SDK's immutable byte string.
package com.google.android.libraries.navigation.internal.ags;

import java.util.Arrays;

public final class ByteString {
  public static final ByteString EMPTY = new ByteString(new byte[0]);
  private final byte[] bytes;

  private ByteString(byte[] bytes) {
    this.bytes = bytes;
  }

  public static ByteString a(byte[] bytes) {
    return bytes.length == 0 ? EMPTY : new ByteString(bytes.clone());
  }

  /** size. */
  public int b() {
    return bytes.length;
  }

  /** toByteArray. */
  public byte[] c() {
    return bytes.clone();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public String toString() {
    // Protobuf's ByteString.toString also shows a prefix of the contents, but this gives only the
    // size.
    return "ByteString[size=" + bytes.length + "]";
  }
}

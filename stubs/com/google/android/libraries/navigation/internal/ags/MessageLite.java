// Stand-in for the navigation SDK's proto-lite message interface.
package com.google.android.libraries.navigation.internal.ags;

public interface MessageLite {
  byte[] toByteArray();

  ByteString toByteString();
}

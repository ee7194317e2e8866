// Stand-in for the navigation SDK's proto-lite parser: a(bytes) parses a message.
package com.google.android.libraries.navigation.internal.ags;

public interface cq<M> {
  M a(byte[] data) throws bg_2;
}

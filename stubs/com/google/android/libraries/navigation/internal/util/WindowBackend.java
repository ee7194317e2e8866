// Stand-in for the maps SDK's proto stream helper: a message as its length then its bytes.
package com.google.android.libraries.navigation.internal.util;

import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class WindowBackend {
  public static final WindowBackend INSTANCE = new WindowBackend();

  private WindowBackend() {}

  public static void writeMessage(DataOutputStream out, ProtoMessage message) throws IOException {
    byte[] bytes = message.toByteArray();
    out.writeInt(bytes.length);
    out.write(bytes);
  }

  public ProtoMessage readMessage(ProtoMessage defaultInstance, DataInputStream in) throws IOException {
    byte[] bytes = new byte[in.readInt()];
    in.readFully(bytes);
    return defaultInstance.newBuilder().mergeFrom(bytes).build();
  }
}

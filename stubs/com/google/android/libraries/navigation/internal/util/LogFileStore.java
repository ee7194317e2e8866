// Stand-in for the maps SDK's proto log file: one message kept in a file of the app's files dir.
package com.google.android.libraries.navigation.internal.util;

import android.content.Context;
import com.google.android.libraries.navigation.internal.ags.ProtoMessage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class LogFileStore<T extends ProtoMessage> {
  private final File file;
  private final ProtoMessage defaultInstance;

  public LogFileStore(Context context, String name, ProtoMessage defaultInstance) {
    this.file = new File(context.getFilesDir(), name);
    this.defaultInstance = defaultInstance;
  }

  /** The stored message, or null when none is stored or it can't be read. */
  @SuppressWarnings("unchecked")
  public T read() {
    if (!file.exists()) {
      return null;
    }
    try {
      return (T) defaultInstance.newBuilder().mergeFrom(Files.readAllBytes(file.toPath())).build();
    } catch (Exception e) {
      return null;
    }
  }

  public void write(T message) {
    try {
      Files.write(file.toPath(), message.toByteArray());
    } catch (IOException e) {
      file.delete();
    }
  }
}

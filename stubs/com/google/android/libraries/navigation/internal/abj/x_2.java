// Stand-in for the navigation SDK's file helpers; Guava's Files does the work.
package com.google.android.libraries.navigation.internal.abj;

import com.google.common.io.Files;
import java.io.File;
import java.io.IOException;

public final class x_2 {
  private x_2() {}

  public static void a(byte[] data, File file) throws IOException {
    Files.write(data, file);
  }

  public static byte[] c(File file) throws IOException {
    return Files.toByteArray(file);
  }
}

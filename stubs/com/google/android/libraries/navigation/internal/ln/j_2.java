// Stand-in for the navigation SDK's context helpers: g is the no-backup files directory.
package com.google.android.libraries.navigation.internal.ln;

import android.content.Context;
import java.io.File;

public final class j_2 {
  private j_2() {}

  public static File g(Context context) {
    return context.getNoBackupFilesDir();
  }
}

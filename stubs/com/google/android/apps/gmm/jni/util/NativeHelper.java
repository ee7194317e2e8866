// Stand-in for the native library loader: the native engine is not shipped, so loading is a no-op.
package com.google.android.apps.gmm.jni.util;

public final class NativeHelper {
  private NativeHelper() {}

  public static void ensureLoaded() {}
}

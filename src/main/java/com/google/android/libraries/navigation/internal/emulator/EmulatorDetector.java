package com.google.android.libraries.navigation.internal.emulator;

import android.os.Build;

import java.lang.reflect.Field;

public final class EmulatorDetector {

  private static Exception exception = null;
  private static Boolean result = null;

  /**
   * Any exception from detection, including a cached one, is reported as false and never
   * propagates.
   */
  public static boolean isEmulator() {
    try {
      return detectEmulator();
    } catch (Exception e) {
      return false;
    }
  }

  private static boolean detectEmulator() throws Exception {

    // This method is not thread safe. The result does not depend on the thread that executes
    // this, so at worst the detection logic runs more than once. A failure is cached and rethrown.
    if (result != null) {
      return result;
    }
    if (exception != null) {
      throw exception;
    }
    try {
      // SDK is a string here; a non-numeric value throws, that failure is cached, and every later
      // call returns false.
      if (Integer.parseInt(Build.VERSION.SDK) < 8) {
        // Before API 8, only the product name is checked
        result = "sdk".equals(Build.PRODUCT) || "google_sdk".equals(Build.PRODUCT);
      } else {
        Class<?> buildClazz = Class.forName("android.os.Build");
        // A missing field throws here; the exception is cached like any other.
        Field field = buildClazz.getField("HARDWARE");
        field.setAccessible(true);
        String hardware = (String) field.get(buildClazz);
        result = "goldfish".equals(hardware) || "ranchu".equals(hardware);
      }
    } catch (Exception e) {
      exception = e;
      throw e;
    }

    return result;
  }
}

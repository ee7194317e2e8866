// Stand-in for the navigation SDK's class logger and static log helpers; hands on to android.util.Log.
package com.google.android.libraries.navigation.internal.logging;

import android.util.Log;

public final class Logger2 {
  private static final String TAG = "NavSdk";
  public final String name;

  private Logger2(String name) {
    this.name = name;
  }

  public static Logger2 create(String name) {
    return new Logger2(name);
  }

  public static Logger2 forName(String name) {
    return new Logger2(name);
  }

  public static Logger2 forPath(String path) {
    return new Logger2(path);
  }

  public static Logger2 forClassName(String className) {
    return new Logger2(className);
  }

  public static Logger2 get(String name) {
    return new Logger2(name);
  }

  public static boolean isLoggable(String tag, int level) {
    return Log.isLoggable(tag, level);
  }

  public static void logError(String message) {
    Log.e(TAG, message);
  }

  public static void logError(String tag, String message) {
    Log.e(tag, message);
  }

  public static void logInfo(String tag, String message) {
    Log.i(tag, message);
  }

  public static void error(String message) {
    Log.e(TAG, message);
  }

  public static void warn(String message) {
    Log.w(TAG, message);
  }

  public static void warn(String message, Throwable t) {
    Log.w(TAG, message, t);
  }
}

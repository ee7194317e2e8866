// Stand-in for the navigation SDK's binding debug switch.
package com.google.android.libraries.navigation.internal.viewbinding;

final class DebugFlags {
  static final boolean DEBUG = false;

  private DebugFlags() {}
}

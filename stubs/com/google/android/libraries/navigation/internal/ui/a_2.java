// Stand-in for the navigation SDK's native-engine loader, called before a navigator is built; nothing to load here.
package com.google.android.libraries.navigation.internal.ui;

public final class a_2 {
  public static void b() {}
}

// Stand-in for the navigation SDK's application info holder.
package com.google.android.libraries.navigation.internal.wh;

import android.app.Application;
import android.content.SharedPreferences;
import java.util.function.Supplier;

public final class p_2 {
  public p_2(Application app, Supplier<String> clientId, String version, SharedPreferences prefs) {}
}

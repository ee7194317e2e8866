// Stand-in for the navigation SDK's locale resolver: the context's current locale.
package com.google.android.libraries.navigation.internal.ly;

import android.content.Context;
import java.util.Locale;

public final class n_2 {
  public final Locale a(Context context) {
    return context.getResources().getConfiguration().getLocales().get(0);
  }
}

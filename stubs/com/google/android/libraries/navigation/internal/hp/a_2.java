// Stand-in for the navigation SDK's notification channel initializer: creates the navigation channel and registers it.
package com.google.android.libraries.navigation.internal.hp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import com.google.android.libraries.navigation.internal.afw.l_2;
import com.google.android.libraries.navigation.internal.hm.v_2;
import java.util.Collections;

public final class a_2 {
  public static final String CHANNEL_ID = "NavigationStatus";
  private final Context context;
  private final com.google.android.libraries.navigation.internal.ho.a_2 lookup;

  public a_2(Context context, com.google.android.libraries.navigation.internal.ho.a_2 lookup) {
    this.context = context;
    this.lookup = lookup;
  }

  public void a() {
    context
        .getSystemService(NotificationManager.class)
        .createNotificationChannel(
            new NotificationChannel(CHANNEL_ID, "Navigation", NotificationManager.IMPORTANCE_LOW));
    lookup.a(l_2.NAVIGATION_STATUS.bK, new v_2(Collections.singletonMap(0, CHANNEL_ID)));
  }
}

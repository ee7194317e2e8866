package com.google.android.libraries.navigation.internal.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import com.google.android.libraries.navigation.internal.gw.a_2;
import com.google.android.libraries.navigation.internal.uj.k_2;
import java.util.Date;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavNotificationTextTest {
  private static a_2 route(int seconds, int meters, TimeZone zone) {
    return new a_2(new com.google.android.libraries.navigation.internal.uu.a_2(
        seconds, meters, new com.google.android.libraries.navigation.internal.uu.a_2.b_2(0, zone)), "Central", true);
  }

  @After
  public void restoreZone() {
    TimeZone.setDefault(zoneBefore);
  }

  private final TimeZone zoneBefore = TimeZone.getDefault();

  @Test
  public void distanceAndEtaTextWhileGuiding() {
    Context context = RuntimeEnvironment.getApplication();
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"));
    NavigationNotifier notifier = new NavigationNotifier();
    com.google.android.libraries.navigation.internal.gr.a_2 delegate = new com.google.android.libraries.navigation.internal.gr.a_2();
    notifier.initialize(context, new com.google.android.libraries.navigation.internal.ly.b_2(),
        new com.google.android.libraries.navigation.internal.qg.a_2() {
          @Override
          public long b() {
            return 1_700_000_000_999L;
          }
        },
        Runnable::run, new com.google.android.libraries.navigation.internal.gy.d_2(), delegate,
        new com.google.android.libraries.navigation.internal.gy.l_2(), new k_2());

    notifier.a(route(600, 12_300, TimeZone.getDefault()), null);
    String eta = android.text.format.DateFormat.getTimeFormat(context).format(new Date(1_700_000_600_000L));
    assertEquals("12.3 km  •  " + eta, notifier.m());
    assertEquals("Central  •  12.3 km  •  " + eta, notifier.k().toString());

    TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
    notifier.a(route(600, 800, tokyo), null);
    assertTrue(notifier.m(), notifier.m().startsWith("800 m  •  ") && notifier.m().endsWith(" " + tokyo.getDisplayName(false, TimeZone.SHORT)));

    notifier.a(route(-1, 800, TimeZone.getDefault()), null);
    assertNull(notifier.m());

    notifier.f();
    notifier.a(k_2.b_2.FREE_NAV, k_2.b_2.GUIDING);
    assertTrue(delegate.shown);
  }
}

/*
 * Tests two things: duration text built from Android string resources, and a time-zone installer.
 * The duration case passes a number of seconds with either a named style or an int style. The
 * installer case installs the provider, looks up zones through it, and then sends a time-zone
 * change broadcast to see Joda-Time's default follow the system default.
 */
package com.google.android.libraries.navigation.internal.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import com.google.android.libraries.navigation.internal.timezone.TimeZoneProviderInstaller;
import java.util.TimeZone;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavTimeFormatTest {
  @Test
  public void durationsByStyle() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    // 3890 s is 3600 s plus 290 s, about 4.8 minutes, and it prints as 5 min, so this style rounds
    // the minutes instead of cutting them.
    assertEquals("1 hr 5 min", DurationFormatter.formatDuration(res, 3890, DurationFormatter.FormatStyle.SHORT).toString());
    // One day plus 13 hours (124200 s) prints as 2 days here, so this style keeps a single rounded
    // unit. The 3605 s case below keeps seconds next to the hours.
    assertEquals("2 days", DurationFormatter.formatDuration(res, 86400 + 13 * 3600, 4).toString());
    assertEquals("1 hour 5 sec", DurationFormatter.formatDuration(res, 3605, 6).toString());
    // A negative -600 s, which is ten minutes, gives "10 min faster" as the first string, so the
    // sign selects the faster wording.
    String[] route = DurationFormatter.formatRouteTime(RuntimeEnvironment.getApplication(), -600, true, true, false, 2);
    assertEquals("10 min faster", route[0]);
  }

  @Test
  public void installerGivesZonesAndFollowsChanges() {
    Application app = RuntimeEnvironment.getApplication();
    TimeZoneProviderInstaller.install(app);
    TimeZoneProviderInstaller.ZoneProvider provider = new TimeZoneProviderInstaller.ZoneProvider();
    // 7 * 3600_000 ms is a +7 h offset at the epoch. An unknown id falls back to UTC instead of
    // returning null or throwing.
    assertEquals(7 * 3600_000, provider.getZone("Asia/Bangkok").getOffset(0L));
    assertEquals(DateTimeZone.UTC, provider.getZone("No/Such_Zone"));
    // Both default zones are saved here and restored in finally, so the zone change made by this
    // test does not leak into other tests in the same JVM.
    TimeZone before = TimeZone.getDefault();
    DateTimeZone jodaBefore = DateTimeZone.getDefault();
    try {
      TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
      app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
      // Idling the main looper delivers the broadcast. After that, Joda-Time's default shows
      // Tokyo's +9 h offset, the same as the new java.util default.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(9 * 3600_000, DateTimeZone.getDefault().getOffset(0L));
    } finally {
      TimeZone.setDefault(before);
      DateTimeZone.setDefault(jodaBefore);
    }
  }
}

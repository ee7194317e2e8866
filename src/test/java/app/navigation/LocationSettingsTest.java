/*
 * Covers FuzzerConfig's override parsing and seeded values, UseMyLocationSettings reading a
 * content provider plus a settings activity that must resolve, ProviderStatus metrics, and a
 * NavigationManager that is told when the setting changes. PartnerSettings answers the setting
 * query from a static field. Tests set value before each read, and the provider sees the change
 * without being rebuilt. resolveLocationSettingsActivity makes the settings intent resolve in
 * Robolectric's package manager, and isEnabled turns true only once that is done.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.nq.a_2;
import com.google.android.libraries.navigation.internal.ns.z_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationSettingsTest {
  @Test
  public void fuzzerConfigOverridesAndSeededValues() {
    // Overrides are comma-separated key=value pairs with spaces trimmed. An override wins over the
    // base 10, and with seed 0 a key without an override comes back as the base.
    FuzzerConfig unseeded = new FuzzerConfig(0, " speed = 3.5 ,noise=1");
    assertEquals(3.5, unseeded.get("speed", 10, 4), 0);
    assertEquals(10, unseeded.get("other", 10, 4), 0);
    FuzzerConfig seeded = new FuzzerConfig(42, "");
    // With seed 42 the value stays within base plus or minus spread, 10 ± 4. It is the same for
    // another config with the same seed, and it differs for another key.
    double v = seeded.get("other", 10, 4);
    assertTrue(v >= 6 && v <= 14);
    assertEquals(v, new FuzzerConfig(42, "").get("other", 10, 4), 0);
    assertNotEquals(v, seeded.get("another", 10, 4), 0);
    // A pair with two equals signs is rejected at construction.
    assertThrows(IllegalArgumentException.class, () -> new FuzzerConfig(1, "a=b=c"));
  }

  /**
   * Answers only the selection name=? for use_location_for_services, with one row holding value in
   * the requested columns. Any other query gets an empty cursor, and writes are ignored.
   */
  public static class PartnerSettings extends ContentProvider {
    static String value;

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
      MatrixCursor c = new MatrixCursor(p);
      if ("name=?".equals(sel) && "use_location_for_services".equals(args[0])) c.addRow(new Object[] {value});
      return c;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  /**
   * Registers a ResolveInfo for the location settings intent action with Robolectric's shadow
   * package manager, so resolving that intent finds an activity.
   */
  private static void resolveLocationSettingsActivity(Context context) {
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "settings";
    info.activityInfo.name = "LocationSettings";
    shadowOf(context.getPackageManager()).addResolveInfoForIntent(
        new Intent("com.google.android.gsf.GOOGLE_APPS_LOCATION_SETTINGS"), info);
  }

  @Test
  public void useMyLocationReadsPartnerSetting() {
    Context context = RuntimeEnvironment.getApplication();
    // With no provider registered the value is 2. A non-numeric "x" later gives the same 2.
    assertEquals(2, UseMyLocationSettings.getSettingValue(context));
    Robolectric.buildContentProvider(PartnerSettings.class).create("com.google.settings");
    PartnerSettings.value = "1";
    // The provider reporting 1 is not enough on its own: isEnabled stays false until the settings
    // activity resolves.
    assertFalse(UseMyLocationSettings.isEnabled(context));
    resolveLocationSettingsActivity(context);
    assertTrue(UseMyLocationSettings.isEnabled(context));
    PartnerSettings.value = "x";
    assertEquals(2, UseMyLocationSettings.getSettingValue(context));
  }

  @Test
  public void providerStatusRecordedWithOffset() {
    a_2 metrics = new a_2();
    // The metric under z_2.s is expected to hold 3 and then 2 for these two calls.
    OffsetUtil.record(metrics, ProviderStatus.NETWORK_STARTED);
    OffsetUtil.recordWithOffset(metrics, ProviderStatus.GPS_STARTED, false);
    assertEquals(List.of(3L, 2L), ((ap) metrics.a(z_2.s)).values());
  }

  @Test
  public void managerHearsUseMyLocationChanges() {
    Context context = RuntimeEnvironment.getApplication();
    Robolectric.buildContentProvider(PartnerSettings.class).create("com.google.settings");
    PartnerSettings.value = "0";
    // ServiceFactory.create takes twenty suppliers. A direct executor service and Runnable::run
    // keep that work on the test thread. The main looper is also handed in, and the test idles it
    // below.
    NavigationFactory factory = ServiceFactory.create(() -> context,
        () -> com.google.android.libraries.navigation.internal.aau.as.c(new com.google.android.libraries.navigation.internal.eo.f_2()),
        () -> new com.google.android.libraries.navigation.internal.jz.h_2(false),
        com.google.android.libraries.navigation.internal.jz.k_2::new,
        () -> com.google.android.libraries.navigation.internal.aau.as.c(new com.google.android.libraries.navigation.internal.iz.z_2()),
        com.google.android.libraries.navigation.internal.me.e_2::new,
        com.google.android.libraries.navigation.internal.uj.g_2::new,
        com.google.android.libraries.navigation.internal.uj.k_2::new,
        com.google.android.libraries.navigation.internal.jl.e_2::new,
        com.google.android.libraries.navigation.internal.nz.b_2::new,
        com.google.android.libraries.navigation.internal.qg.a_2::new,
        com.google.common.util.concurrent.MoreExecutors::newDirectExecutorService,
        () -> Runnable::run,
        android.os.Looper::getMainLooper,
        a_2::new,
        com.google.android.libraries.navigation.internal.nh.a_2::new,
        () -> null,
        com.google.android.libraries.navigation.internal.settings.d_2::new,
        com.google.android.libraries.navigation.internal.ju.a_2::new,
        () -> () -> com.google.android.libraries.navigation.internal.aau.as.c(0)).get();
    List<Boolean> told = new ArrayList<>();
    // told collects every value passed to the manager's first argument. The final assertion shows
    // nothing is passed at creation while the setting is 0.
    factory.create(told::add, new NavigationManager.Options());
    PartnerSettings.value = "1";
    resolveLocationSettingsActivity(context);
    // This notifyChange on partnerUri is what reaches the manager. Idling the main looper then
    // runs whatever the notification queued, before the check.
    context.getContentResolver().notifyChange(UseMyLocationSettings.partnerUri, null);
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertEquals(List.of(true), told);
  }
}

package com.google.android.libraries.navigation.internal.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import th.co.selrira.odrd.driver.DriverSDKs;
import th.co.selrira.odrd.driver.data.models.ApiConfig;
import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig;
import th.co.selrira.odrd.driver.presentation.DriverSDKPresenter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavBootstrapTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /** Result of one getNavigator call. */
  static final class Answer implements NavigationApi.NavigatorListener {
    Navigator navigator;
    Integer error;

    @Override
    public void onNavigatorReady(Navigator navigator) {
      this.navigator = navigator;
    }

    @Override
    public void onError(int errorCode) {
      error = errorCode;
    }

    Answer await() throws InterruptedException {
      for (int i = 0; i < 500 && navigator == null && error == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(5);
      }
      return this;
    }
  }

  @Before
  public void forgetEarlierNavigator() throws Exception {
    Field f = NavigatorProvider.class.getDeclaredField("navigator");
    f.setAccessible(true);
    f.set(NavigatorProvider.getInstance(), null);
  }

  private Answer askInDialog(Activity activity, int button) throws InterruptedException {
    Answer answer = new Answer();
    NavigationApi.getNavigator(activity, answer);
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    return answer.await();
  }

  @Test
  public void navigatorOnlyAfterTermsAcceptedInDialog() throws Exception {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Answer noActivity = new Answer();
    NavigationApi.getNavigator(app, noActivity);
    assertEquals(Integer.valueOf(2), noActivity.await().error);

    Activity activity = Robolectric.setupActivity(Activity.class);
    assertEquals(Integer.valueOf(2), askInDialog(activity, AlertDialog.BUTTON_NEGATIVE).error);
    Navigator navigator = askInDialog(activity, AlertDialog.BUTTON_POSITIVE).navigator;
    assertTrue(navigator instanceof dd_2);

    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    DriverSDKs.Companion.clearInstance();
    DriverSDKPresenter.Companion.clearInstance();
    DriverSDKs sdk = DriverSDKs.Companion.getInstance(app);
    sdk.initialize(app, new DriverSDKConfig(false, false, 5f, "ride", "ref-1", null), new ApiConfig("t", "c"));
    for (int i = 0; i < 200 && !NavigatorProvider.getInstance().isReady(); i++) {
      Thread.sleep(5);
    }
    shadowOf(Looper.getMainLooper()).idle();
    assertSame(navigator, sdk.getNavigator());
  }

  @Test
  public void deniedPermissionGivesFour() throws Exception {
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Activity activity = Robolectric.setupActivity(Activity.class);
    assertEquals(Integer.valueOf(4), askInDialog(activity, AlertDialog.BUTTON_POSITIVE).error);
  }
}

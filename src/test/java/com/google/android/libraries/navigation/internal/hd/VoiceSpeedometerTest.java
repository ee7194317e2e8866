/*
 * Covers three pieces: SpeedometerController, DrivingSettings and SubscriptionManager. The
 * controller's view model turns speeds and limits into display text, and its display and presenter
 * calls are recorded in order. DrivingSettings' listener hears auto and flag changes when the
 * shared settings file is edited. SubscriptionManager's listeners hear activation and deactivation
 * as the navigation state provider changes. Speeds are given in metres per second and the expected
 * texts are their conversions, so 25 m/s shows as 90 km/h. The main looper is idled wherever a
 * test needs queued callbacks delivered before it asserts.
 */
package com.google.android.libraries.navigation.internal.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import com.google.android.libraries.navigation.internal.abx.z_2;
import com.google.android.libraries.navigation.internal.aeh.FeatureRestrictionProto;
import com.google.android.libraries.navigation.internal.aeh.FeatureSettingsProto;
import com.google.android.libraries.navigation.internal.aeh.RestrictionMode;
import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import com.google.android.libraries.navigation.internal.aft.TimeValue;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.vc.NavigationStateProvider;
import com.google.android.libraries.navigation.internal.vl.NavigationStateEvent;
import com.google.android.libraries.navigation.internal.wd.ActiveGuidanceState;
import com.google.android.libraries.navigation.internal.wd.NavigationState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceSpeedometerTest {
  @Test
  public void viewModelFollowsSpeedAndLimitChanges() {
    // Display and presenter calls go into one list, so the final assertion checks their relative
    // order as well as their count.
    List<String> calls = new ArrayList<>();
    SpeedometerController c = new SpeedometerController(
        new SpeedometerController.SpeedDisplay() {
          @Override public void showSpeed(float speed, int limit) { calls.add("show " + speed); }
          @Override public void clear() { calls.add("clear"); }
        },
        new SpeedometerController.SpeedView() {
          @Override public boolean isShowing() { return true; }
          @Override public boolean isAttached() { return true; }
        },
        new SpeedometerController.Presenter() {
          @Override public void refresh() { calls.add("refresh"); }
          @Override public void suspend() { calls.add("suspend"); }
          @Override public void resume() { calls.add("resume"); }
        },
        TimeValue.DistanceUnit.KILOMETERS);
    // 25 m/s × 3.6 = 90 km/h, a two-digit value.
    c.speedListener.onSpeedChanged(25f);
    assertEquals("90", c.viewModel.getSpeedText());
    assertEquals(false, c.needsRelayout);
    // Crossing 100 changes the number of digits, so the speedometer is laid out again.
    c.speedListener.onSpeedChanged(30f);
    // 30 m/s × 3.6 = 108 km/h, now three digits.
    assertEquals("108", c.viewModel.getSpeedText());
    assertTrue(c.needsRelayout);
    // A new limit in other units restarts the presenter and relabels.
    c.speedListener.onSpeedLimitChanged(50, -1, TimeValue.DistanceUnit.MILES);
    // The limit text shows the value as given, 50, in the new units.
    assertEquals("50", c.viewModel.getSpeedLimitText());
    assertEquals("mph", c.viewModel.getUnitsText());
    c.speedListener.onSpeedChanged(30f);
    // In miles per hour, 30 m/s is 30 / 0.44704 ≈ 67.108, so the display receives 67.10809 and the
    // text rounds down to 67.
    assertEquals("67", c.viewModel.getSpeedText());
    c.speedListener.onSpeedLost();
    // A lost speed empties the text instead of keeping the last value.
    assertEquals("", c.viewModel.getSpeedText());
    // Each display call is followed by a refresh, and the unit change alone produces suspend,
    // refresh and resume.
    assertEquals(List.of("show 90.0", "refresh", "show 108.0", "refresh", "suspend", "refresh", "resume",
        "show 67.10809", "refresh", "clear", "refresh"), calls);
    // A tolerance sent with a real limit is kept: 67 mph is within 50 + 20.
    c.speedListener.onSpeedChanged(30f);
    c.speedListener.onSpeedLimitChanged(50, 20, null);
    assertEquals(false, c.viewModel.isSpeeding());
  }

  @Test
  public void featureRestrictionTurnsAutoSpeedometerOff() {
    PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
    // The store is loaded before DrivingSettings reads from it and before the listener is
    // attached.
    store.load();
    DrivingSettings settings = new DrivingSettings(store);
    List<String> heard = new ArrayList<>();
    settings.startListening(new SettingsChangeListener() {
      @Override public void onAutoEnabledChanged(boolean enabled) { heard.add("auto " + enabled); }
      @Override public void onFlagEnabledChanged(boolean enabled) { heard.add("flag " + enabled); }
    });
    FeatureRestrictionProto.Builder restriction = FeatureRestrictionProto.DEFAULT_INSTANCE.q();
    // copyOnWrite runs before each direct field write so the write lands on the builder's own copy
    // and not on the shared default instance.
    restriction.copyOnWrite();
    // The restriction mode is stored as its enum ordinal.
    restriction.b.mode = RestrictionMode.RESTRICTED.ordinal();
    FeatureSettingsProto.Builder feature = FeatureSettingsProto.DEFAULT_INSTANCE.q();
    feature.copyOnWrite();
    feature.b.restriction = restriction.build();
    // Another writer of the settings file stores the restriction (the store keeps protos as Base64 bytes).
    RuntimeEnvironment.getApplication().getSharedPreferences("navigation_settings", 0).edit()
        .putString(Setting.FEATURE_RESTRICTION.toString(), Base64.encodeToString(feature.build().o(), Base64.NO_WRAP))
        .apply();
    store.setBoolean(Setting.FLAG_ENABLED, false);
    // Idling delivers the pending preference-change callbacks before the file is cleared.
    shadowOf(Looper.getMainLooper()).idle();
    // Clearing the file reports a null key.
    RuntimeEnvironment.getApplication().getSharedPreferences("navigation_settings", 0).edit().clear().commit();
    shadowOf(Looper.getMainLooper()).idle();
    // Each listener method is heard with true before any false, and the list fixes the order in
    // which the four calls arrived.
    assertEquals(List.of("auto true", "flag true", "auto false", "flag false"), heard);
  }

  @Test
  public void listenersHearActivationAndDeactivation() {
    NavigationStateProvider provider = new NavigationStateProvider();
    EventSink bus = new EventSink();
    SubscriptionManager manager = new SubscriptionManager(provider, z_2.INSTANCE, bus);
    List<String> heard = new ArrayList<>();
    manager.addListener(new NavigationStateListener() {
      @Override public void onActivated() { heard.add("activated"); }
      @Override public void onDeactivated() { heard.add("deactivated"); }
    });
    // Two inputs carry an active-guidance state, this bus event and the first setState, yet only
    // one "activated" is expected, so activation is reported once.
    bus.post(new NavigationStateEvent(new ActiveGuidanceState()));
    shadowOf(Looper.getMainLooper()).idle();
    provider.setState(new ActiveGuidanceState());
    // Moving to a plain navigation state is what produces the single "deactivated".
    provider.setState(new NavigationState());
    assertEquals(List.of("activated", "deactivated"), heard);
  }
}
